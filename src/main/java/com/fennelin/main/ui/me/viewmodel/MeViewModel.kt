/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.fennelin.main.ui.me.viewmodel

import com.fennelin.network.viewmodel.BaseViewModel

class MeViewModel : BaseViewModel()
