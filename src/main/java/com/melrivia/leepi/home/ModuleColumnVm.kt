/*
 * Groups two module cards into one grid column, with the top card first and the bottom card
 * second.
 */
package com.melrivia.leepi.home

import com.melrivia.leepi.arch.ViewModel

class ModuleColumnVm (val moduleCardTop: ModuleCardVm, val moduleCardBottom: ModuleCardVm) : ViewModel
