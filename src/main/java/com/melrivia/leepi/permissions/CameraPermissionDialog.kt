/*
 * Explains camera access in a black floating dialog whose main button calls back into
 * HomeActivity. When built with showSettingsCTA, the button is relabelled and opens the settings
 * page. Otherwise it reports that the user allowed the permission. Either way, the dialog closes
 * afterwards.
 */
package com.melrivia.leepi.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.melrivia.leepi.R
import com.melrivia.leepi.databinding.DialogCameraPermissionBinding
import com.melrivia.leepi.home.HomeActivity

private const val KEY_OPEN_SETTINGS = "showSettingsCTA"

class CameraPermissionDialog : DialogFragment() {
    companion object {
        /**
         * The flag defaults to false, which gives the plain allow flow.
         */
        fun newInstance(showSettingsCTA: Boolean = false) = CameraPermissionDialog().apply {
            arguments = bundleOf(
                KEY_OPEN_SETTINGS to showSettingsCTA
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_FloatingDialog_Black)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogCameraPermissionBinding.inflate(inflater)
        // Missing arguments fall back to the allow flow.
        val openSettings = arguments?.getBoolean(KEY_OPEN_SETTINGS) ?: false

        if (openSettings) {
            binding.buttonAllow.text = getString(R.string.open_settings)
        }

        binding.close.setOnClickListener { dismiss() }
        binding.buttonAllow.setOnClickListener {
            (activity as? HomeActivity)?.let {
                if (openSettings) it.openSettingsPage() else it.onCameraPermissionAllow()
            }
            dismiss()
        }

        return binding.root
    }
}
