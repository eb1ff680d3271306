package com.alvatix.meimiaomiao.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alvatix.meimiaomiao.activity.SocialAcceptsActivity
import com.alvatix.meimiaomiao.activity.SocialMomentsActivity
import com.alvatix.meimiaomiao.activity.SocialTaskActivity
import com.alvatix.meimiaomiao.activity.SocialUnUsedListActivity
import com.alvatix.meimiaomiao.databinding.ActivitySocialMainBinding

/**
 * The social tab of [com.alvatix.meimiaomiao.activity.MainInterfaceActivity] (the legacy dentist
 * circle): entries to the moments, case help, the idle equipment market and the tasks, and the
 * moments feed ([SocialHomeMomentFragment]) under them.
 */
class SocialFragment : Fragment() {

    private var binding: ActivitySocialMainBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ActivitySocialMainBinding.inflate(inflater, container, false)
        binding = b
        b.tvMoments.setOnClickListener { open(SocialMomentsActivity::class.java) }
        b.tvAccepts.setOnClickListener { open(SocialAcceptsActivity::class.java) }
        b.tvUnused.setOnClickListener { open(SocialUnUsedListActivity::class.java) }
        b.tvTask.setOnClickListener { open(SocialTaskActivity::class.java) }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child manager restores the feed itself.
        if (childFragmentManager.findFragmentByTag(TAG_MOMENTS) == null) {
            // binding is set in onCreateView, which runs before this.
            val container = binding?.frameSocial ?: return
            childFragmentManager.beginTransaction()
                .replace(container.id, SocialHomeMomentFragment.newInstance(FEED_TYPE, false, 0.0, 0.0), TAG_MOMENTS)
                .commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the old view tree while it has no view.
        binding = null
    }

    private fun open(screen: Class<*>) {
        // requireContext() throws when detached. The buttons only react while the view exists.
        startActivity(Intent(requireContext(), screen))
    }

    private companion object {
        const val TAG_MOMENTS = "moments"
        /** The feed's first type (the default of [SocialHomeMomentFragment]). */
        const val FEED_TYPE = 1
    }
}
