/*
 * Pairs Resources with a package name; only resources is publicly readable.
 */
package app.util

import android.content.res.Resources

class ResourceContext (val resources: Resources, private val packageName:String)
