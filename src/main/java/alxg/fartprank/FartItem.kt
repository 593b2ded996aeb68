/*
 * Holds picture, sound, color and string ids, a name and a lock flag.
 */
package alxg.fartprank

class FartItem(val picId:Int, val soundId:Int, val colorId:Int, val name:String, val stringId:Int, val locked:Boolean = false)
