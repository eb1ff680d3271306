/*
 * Lists the saved certificate records, marks each one that has a downloaded file of the same name,
 * and lets the user share or delete the records they select. The `type` property acts as a mode
 * switch. A first tap on a bottom button moves it from NONE to ADD_CAR (share) or DELETE_OFTEN
 * (delete), and its observer sets button visibility, labels and the adapter's selection mode. A
 * second tap in that mode acts on the adapter's selectList: it either shares matching files from
 * the "certificate" directory or saves a filtered record list through LumberUtils.
 */
package com.alvatix.meimiaomiao.fragment.order.certificate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.CertificateSelectAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.Certificate
import com.alvatix.meimiaomiao.databinding.FragmentCertificateBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.FileUtils
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.toast
import java.io.File
import kotlin.properties.Delegates

class CertificateFragment : BaseBindingFragment<FragmentCertificateBinding>(), CertificateContract.View,
    OnItemCheckListener, OnItemClickListener {
    private var presenter: CertificatePresenter? = null
    lateinit var adapter: CertificateSelectAdapter
    /**
     * The observer runs only when the mode actually changes. It first shows all three buttons,
     * then hides one, so each named mode shows two. The initial NONE value does not fire it, so
     * the starting button state comes from the layout.
     */
    private var type:ClickType by Delegates.observable(ClickType.NONE){
            _, oldValue, newValue ->
        if (newValue != oldValue){
            binding.btOne.visibility = View.VISIBLE
            binding.btTwo.visibility = View.VISIBLE
            binding.button.visibility = View.VISIBLE
            when(newValue){
                ClickType.NONE->{
                    binding.btOne.visibility = View.GONE
                    // Returning to NONE clears the selection and resets the labels, replacing any
                    // counts that setCount appended.
                    binding.button.text = "分享"
                    binding.btTwo.text = "删除"
                    adapter.setAllSelect(false)
                    adapter.setType(false)
                }
                ClickType.DELETE_OFTEN->{
                    binding.button.visibility = View.GONE
                    adapter.setType(true)
                }
                ClickType.ADD_CAR->{
                    binding.btTwo.visibility = View.GONE
                    adapter.setType(true)
                }
                else->{}
            }
        }
    }

    /**
     * Loaded once, on first access in initView, which then writes each entry's have flag.
     */
    override val data: List<Certificate> by lazy {
         LumberUtils.getCertificate(context)
    }
    /**
     * A null directory result becomes an empty array, so the loops and the size log need no null
     * checks.
     */
    private val files by lazy {
        FileUtils.getFilesInDirectory(context, "certificate") ?: emptyArray()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCertificateBinding get() {
        return { inflater, container, _ -> FragmentCertificateBinding.inflate(inflater, container, false) }
    }

    override fun initView() {
        initEmptyView(R.mipmap.ic_null_history, 0, binding.frame)
        emptyView!!.setText("暂无下载记录")
        presenter = CertificatePresenter(context, this, this)
        // An entry counts as downloaded only on an exact name match. For example, "a.pdf" matches
        // "a.pdf" but not "a (1).pdf".
        val collect = files.map {
            it.name
        }.toSet()
        data.forEach {
            it.have = collect.contains(it.name)
        }
        adapter = CertificateSelectAdapter(context, data)
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
        binding.recycler.adapter = adapter

        // With no records, the bottom action bar is hidden, so neither mode can be entered.
        if(data.isEmpty()){
            emptyView!!.visibility = View.VISIBLE
            binding.frameBottom.visibility = View.GONE
        }
        LogUtils.w("${files.size}   ${data.size}")
    }


    override fun initListener() {
        adapter!!.addItemCheckListener(this)
        adapter!!.addItemClickListener(this)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.button.setOnClickListener {
            if (type == ClickType.NONE){
                type = ClickType.ADD_CAR
            }else{
                if (adapter.selectList.isEmpty()){
                    "未选择文件".toast(context)
                }else{
                    // Share every downloaded file whose name contains a selected certificate's name
                    val urisOfImageFile = mutableListOf<File>()
                    // Matching uses substring containment, so one selected name such as "cert"
                    // picks up both "cert.pdf" and "cert_2.pdf".
                    files.forEach { file ->
                        if (adapter.selectList.any { file.name.contains(it.name) }){
                            urisOfImageFile.add(file)
                        }
                    }
                    FileUtils.shareFiles(context, urisOfImageFile, "")
                }
            }
        }
        binding.btOne.setOnClickListener {
            type = ClickType.NONE
        }
        binding.btTwo.setOnClickListener {
            if (type == ClickType.NONE){
                type = ClickType.DELETE_OFTEN
            }else{
                if (adapter.selectList.isEmpty()){
                    "未选择文件".toast(context)
                }else{
                    // Removal goes by name, so every entry whose name matches a selected one is
                    // dropped. The result is saved before the adapter is refreshed.
                    val name = adapter.selectList.map {
                        it.name
                    }.toSet()
                    val removeAll = adapter.list.toMutableList().apply {
                        removeAll {
                            name.contains(it.name)
                        }
                    }
                    LumberUtils.saveCertificateList(context,removeAll)
                    adapter.updateData(removeAll)
                    // Switching back to NONE also clears the selection.
                    type = ClickType.NONE
                    "删除成功".toast(context)
                }
            }
        }
    }

    /**
     * Called on every checkbox change. With two items selected, both labels end in " 2".
     */
    private fun setCount() {
        val size = adapter.selectList.size
        binding.button.text = "分享 $size"
        binding.btTwo.text = "删除 $size"
    }

    override fun initData() {

    }

    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        setCount()
    }

    override fun onItemClick(position: Int, type: ClickType) {
        // Only ADD_CAR clicks open a file. The first file whose name equals the record's name
        // exactly is used.
        val certificate = adapter.list[position]
        when(type){
            ClickType.ADD_CAR ->{
                var file:File? = null
                for (item in files) {
                    if (item.name == certificate.name){
                        file = item
                        break
                    }
                }

                if (file != null){
                    FileUtils.openFile(context, file!!)
                }  else
                    println("没有找到匹配的文件。")
            }
            else->{}
        }
    }
}
