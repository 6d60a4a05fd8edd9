/*
 * Shows the module grid and lets a tapped, unlocked module open its tips dialog, but only once
 * camera permission is granted. Each onResume builds a new HomeViewModel and a new adapter, after
 * clearing the previous model's pending load. When permission is missing, the tapped module's id
 * is kept in moduleId and a CameraPermissionDialog is shown. The permission callback later opens
 * the tips for that stored id. openSettingsPage and onCameraPermissionAllow are public lambdas
 * that this class never calls itself.
 */
package com.melrivia.leepi.home

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.mediapipe.components.PermissionHelper
import com.melrivia.leepi.R
import com.melrivia.leepi.arch.ViewModel
import com.melrivia.leepi.arch.ViewModelAdapter
import com.melrivia.leepi.arch.viewModelBinder
import com.melrivia.leepi.arch.viewProvider
import com.melrivia.leepi.classroom.CurvedItemDecoration
import com.melrivia.leepi.databinding.ActivityHomeBinding
import com.melrivia.leepi.databinding.ItemModuleColumnBinding
import com.melrivia.leepi.permissions.CameraPermissionDialog
import com.melrivia.leepi.util.DataStore
import timber.log.Timber

class HomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHomeBinding
    private lateinit var vm: HomeViewModel
    private val ds = DataStore(this)
    /**
     * Holds the id of the module tapped while permission was missing, so the permission callback
     * can open its tips; it starts at 0.
     */
    private var moduleId = 0

    //region [Lifecycle]
    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        // onDestroy calls vm.clear(), so the lateinit vm has to be set here, before onResume runs.
        vm = HomeViewModel(ds)
    }

    override fun onDestroy() {
        super.onDestroy()
        vm.clear()
    }

    override fun onResume() {
        super.onResume()
        // Clears the old model's subscription so its load stops before it is replaced.
        vm.clear()
        vm = HomeViewModel(ds)
        // The adapter watches the new model's observable list, which fills in later, when the
        // background load finishes.
        val adapter = ViewModelAdapter(vm.moduleColumnVms, viewProvider, viewModelBinder)
        val grid = binding.modulesGrid
        grid.adapter = adapter
        val enabledColor = ContextCompat.getColor(this, R.color.black_alpha)
        val disabledColor = ContextCompat.getColor(this, R.color.black_alpha_2)
        // Add the decoration only once, onResume runs again on every return to the screen
        if (grid.itemDecorationCount == 0) {
            grid.addItemDecoration(CurvedItemDecoration(enabledColor, disabledColor))
        }
    }
    //endregion


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A result count that does not match the permission count is treated as a denial. An empty
        // permissions array skips this check, and the loop below then runs zero times.
        if (permissions.isNotEmpty() && grantResults.size != permissions.size) {
            Timber.d("Permission denied.")
            return
        }
        for (i in grantResults.indices) {
            // Every granted entry shows its own tips dialog for the stored moduleId.
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                Timber.d(permissions[i] + " + permission granted.")
                ModuleTipsDialogFragment.newInstance(moduleId,ds).show(supportFragmentManager, "Module Tips")
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(permissions[i])) {
                CameraPermissionDialog.newInstance(true).show(supportFragmentManager, "Camera Permission")
            }
        }
    }

    private val viewProvider = viewProvider { _: ViewModel -> R.layout.item_module_column }
    /**
     * Every row inflates item_module_column, and the binder attaches the click lambda. That lambda
     * reads onModuleClick only when it runs, so the property being declared further down does no
     * harm.
     */
    private val viewModelBinder = viewModelBinder { view: ViewDataBinding, _: ViewModel ->
        (view as? ItemModuleColumnBinding)?.onModuleClick = onModuleClick
    }

    //region [Page Actions]
    val openSettingsPage = {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    val onCameraPermissionAllow = {
        PermissionHelper.checkAndRequestCameraPermissions(this)
    }

    /**
     * Taps on locked cards do nothing.
     */
    private val onModuleClick = { moduleCardVm: ModuleCardVm ->
        if (moduleCardVm.unlocked) {
            if (PermissionHelper.cameraPermissionsGranted(this)) {
                ModuleTipsDialogFragment.newInstance(moduleCardVm.id,ds).show(supportFragmentManager, "Module Tips")
            } else {
                moduleId = moduleCardVm.id
                CameraPermissionDialog.newInstance().show(supportFragmentManager, "Camera Permission")
            }
        }
    }
    //endregion
}
