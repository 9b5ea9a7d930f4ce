/*
 * Shows the ghost collection as two lists read from the database, ghosts of type 0 and of type 1,
 * with two text views acting as tabs that choose which list feeds a freshly built
 * GhostAndAdsAdapter. When an ad condition passes, each list gets a placeholder ghost with id -1
 * at index 1, which the adapter draws as a native ad slot filled from the shared companion field
 * nativeCollection. Tapping an undetected ghost opens NoCaptureDialog, which leads through an
 * interstitial back to ScanActivity; tapping a detected ghost opens GhostDetailActivity. Both the
 * back icon and the back key restart ScanActivity with the ghost_type this screen received, then
 * finish it.
 */
package com.draveren.ghostradar.ghostfinder.ui.collection

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat

import com.amazic.library.Utils.EventTrackingHelper.logEventWithMultipleParams
import com.amazic.library.ads.admob.Admob
import com.amazic.library.ads.admob.AdmobApi
import com.amazic.library.ads.callback.InterCallback
import com.amazic.library.ads.callback.NativeCallback
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.base.BaseActivity
import com.draveren.ghostradar.ghostfinder.databinding.ActivityCollectionBinding
import com.draveren.ghostradar.ghostfinder.db.AppDatabase
import com.draveren.ghostradar.ghostfinder.db.Ghost
import com.draveren.ghostradar.ghostfinder.ui.ghost_detail.GhostDetailActivity
import com.draveren.ghostradar.ghostfinder.ui.scan.ScanActivity
import com.draveren.ghostradar.ghostfinder.widget.tap
import com.google.android.gms.ads.nativead.NativeAd

import java.util.Locale

class CollectionActivity : BaseActivity<ActivityCollectionBinding>() {
    /**
     * Null until setAdapter first runs, hence the safe calls in onResume and the ad callbacks;
     * replaced by a new instance on every tab switch.
     */
    private var adapter: GhostAndAdsAdapter? = null
    private var listNoHarm: MutableList<Ghost> = mutableListOf()
    private var listHorror: MutableList<Ghost> = mutableListOf()
    /**
     * The ghost_type extra, or -1 when absent; it is only passed back to ScanActivity.
     */
    var type = 0

    companion object{
        /**
         * Kept in the companion so GhostAndAdsAdapter can read it without a reference to the
         * activity; both native loaders overwrite it, and it outlives this activity instance.
         */
        var nativeCollection: NativeAd? = null
    }
    override fun setViewBinding(): ActivityCollectionBinding {
        return ActivityCollectionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadInterCollectionScan()
        loadNative()
        loadNativeCollection()
        type = intent.getIntExtra("ghost_type", -1)
        // Both lists must be filled before setAdapter below, because the adapter keeps the list
        // reference it is given.
        getListNoHarmGhosts()
        getListHorrorGhost()
        logEventWithMultipleParams(this, "collection_view", Bundle())
        binding.icBack.setOnClickListener {
            refreshScan(type)
        }
        // Starting state matches the no-harm tab: it is highlighted and its list is shown.
        binding.tvNoHarmGhost.setBackgroundResource(R.drawable.bg_app_color)
        binding.tvHorrorGhost.setBackgroundColor(ContextCompat.getColor(this, R.color.background_app))
        setAdapter(listNoHarm)
        binding.tvNoHarmGhost.tap {
            logEventWithMultipleParams(this, "no_harm_click", Bundle())
            binding.tvNoHarmGhost.setBackgroundResource(R.drawable.bg_app_color)
            binding.tvHorrorGhost.setBackgroundColor(ContextCompat.getColor(this, R.color.background_app))
            setAdapter(listNoHarm)

        }
        binding.tvHorrorGhost.tap {
            logEventWithMultipleParams(this, "horror_click", Bundle())
            binding.tvNoHarmGhost.setBackgroundColor(ContextCompat.getColor(this, R.color.background_app))
            binding.tvHorrorGhost.setBackgroundResource(R.drawable.bg_app_color)
            setAdapter(listHorror)

        }
    }

    /**
     * Loads the large native ad into frAds through the inherited eight-argument loadNative, not
     * the private no-argument one below.
     */
    private fun loadNativeCollection(){
        loadNative(
            this,
            this,
            binding.frAds,
            "native_collection",
            AdmobApi.getInstance().getListIDByName("native_collection"),
            R.layout.ads_native_large_cta_top,
            R.layout.ads_shimmer_large_cta_top,
            R.layout.ads_native_large_cta_top
        )
    }

    /**
     * Preloads the interstitial under the same name that showInter uses from the dialog.
     */
    private fun loadInterCollectionScan() {
        loadInter(this, "inter_collection_scan")
    }
    /**
     * Example: "Red Lady" becomes "red_lady". A fixed English locale keeps lowercasing free of
     * locale-specific rules such as the Turkish dotted i.
     */
    private fun formatName(name: String): String {
        return name.lowercase(Locale("en")).replace(" ", "_")
    }

    /**
     * The click handler branches on isDetected: 0 opens the dialog, 1 opens the detail screen, and
     * any other value does nothing.
     */
    private fun setAdapter(list: List<Ghost>) {
        adapter = GhostAndAdsAdapter(list, this) { ghost ->
            logEventWithMultipleParams(this, "ghost_data_click", Bundle().apply {
                putString("name_ghost", formatName(ghost.name))
            })
            Log.i("format", formatName(ghost.name))
            if (ghost.isDetected == 0) {

                logEventWithMultipleParams(this, "haven't_ghost_view", Bundle())

                val dialog = NoCaptureDialog{
                    logEventWithMultipleParams(this, "start_scan_click", Bundle())
                    showInter(
                        this@CollectionActivity,
                        "inter_collection_scan", object : InterCallback() {
                            // Runs once the interstitial step is over, and only then restarts the
                            // scan screen.
                            override fun onNextAction() {
                                super.onNextAction()
                                refreshScan(type)
                            }
                        },false
                    )
                }
                dialog.show(supportFragmentManager, dialog.tag)
            } else if (ghost.isDetected == 1) {

                logEventWithMultipleParams(this, "ghost_data_click", Bundle())

                val intent = Intent(this@CollectionActivity, GhostDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("detail_ghost", ghost)
                bundle.putInt("locate_to_detail", 2)
                intent.putExtras(bundle)
                startActivity(intent)

            }
        }
        binding.rcvGhost.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Fetches a fresh ad without redrawing the list; the notifyDataSetChanged in onResume then
     * rebinds the ad slot with the ad stored here.
     */
    override fun onPause() {
        super.onPause()
        loadNativeWithoutNotify()
    }

    override fun onResume() {
        super.onResume()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Adds at most one placeholder per list, since the id -1 check blocks duplicates. The list
     * must already hold at least one ghost, because add at index 1 needs a size of at least 1.
     */
    private fun addItemAds(list: MutableList<Ghost>) {
        if (Admob.getInstance().checkCondition(this, "native_custom_collection")) {
            // Insert a single ad placeholder (id -1) at position 1
            if (!list.any{it.id == -1}){
                // Example: [A, B, C] becomes [A, ad, B, C]. The id of -1 is what
                // GhostAndAdsAdapter turns into view type 1.
                list.add(1, Ghost(-1,-1, "", "", -1, -1, "", -1, -1, false))
            }
        }
    }

    /**
     * Refreshes the list on success and on failure alike, so the ad slot is rebound either way;
     * after a failure it keeps whatever nativeCollection already held.
     */
    private fun loadNative() {
        Admob.getInstance().loadNativeAds(
            this,
            AdmobApi.getInstance().getListIDByName("native_custom_collection"),
            object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                    super.onNativeAdLoaded(nativeAd)
                    nativeCollection = nativeAd
                    adapter?.notifyDataSetChanged()
                }
                override fun onAdFailedToLoad() {
                    super.onAdFailedToLoad()
                    adapter?.notifyDataSetChanged()
                }
            },"native_custom_collection"
        )
    }

    private fun loadNativeWithoutNotify() {
        Admob.getInstance().loadNativeAds(
            this,
            AdmobApi.getInstance().getListIDByName("native_custom_collection"),
            object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                    super.onNativeAdLoaded(nativeAd)
                    nativeCollection = nativeAd
                }
            },"native_custom_collection"
        )
    }
    /**
     * Finishing here keeps the collection screen off the back stack beneath ScanActivity.
     */
    internal fun refreshScan(type: Int) {
        val intent = Intent(this, ScanActivity::class.java)
        intent.putExtra("ghost_type", type)
        startActivity(intent)
        finish()
    }

    /**
     * clear() empties the previous list object before the reference is replaced by the DAO result,
     * which addItemAds may then change in place.
     */
    private fun getListNoHarmGhosts(): List<Ghost> {
        listNoHarm.clear()
        listNoHarm = AppDatabase.getInstance(this).getGhostDao().getGhostByType(0)
        addItemAds(listNoHarm)
        return listNoHarm
    }

    private fun getListHorrorGhost(): List<Ghost> {
        listHorror.clear()
        listHorror = AppDatabase.getInstance(this).getGhostDao().getGhostByType(1)
        addItemAds(listHorror)
        return listHorror
    }

    /**
     * super finishes this activity; refreshScan then opens ScanActivity with the same type.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        refreshScan(type)
    }
}
