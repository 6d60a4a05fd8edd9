/*
 * Empty marker type that binders and view providers accept as a view model.
 */
package com.melrivia.leepi.arch

interface ViewModel
