/*
 * Shows a pull-to-refresh, scrollable list of QR codes of one type, given by the "qr_type"
 * argument. refreshListener resets to page 1 and calls requestData, which replaces or appends to
 * mList and hands it to the adapter. scrollListener calls requestData when the list is scrolled to
 * its end. Tapping an item's settings opens EditQrActivity, whose successful save posts
 * "refresh_qr_list" and reloads type "2" lists through registerObs. The other item action
 * downloads the code image on an Rx chain and saves it to the device's image store.
 */
package com.caldalix.pingo.ui.qr;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.adapter.QrCodeAdapter;
import com.caldalix.pingo.been.QrBean;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.common.RxSchedulers;
import com.caldalix.pingo.databinding.FragmentQrBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.QrCode;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseFragment;
import com.caldalix.pingo.util.GlideApp;
import com.caldalix.pingo.util.LogUtil;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Use the {@link QrFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class QrFragment extends BaseFragment {
    private FragmentQrBinding bind;
    private QrBean bean;
    private QrCodeAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<QrCode> mList;
    /**
     * Records the position of the last settings tap.
     */
    private int clickPosition;

    /**
     * Holds the image most recently downloaded by save, so onDestroy can recycle it.
     */
    private Bitmap materialBitmap;


    public QrFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment QrFragment.
     */
    public static QrFragment newInstance(String type) {
        // The type is stored in the arguments rather than a field, so onCreate can read it again
        // when the fragment is recreated.
        QrFragment fragment = new QrFragment();
        Bundle args = new Bundle();
        args.putString("qr_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lists start at page 1 with a page size of 10. The page size is also the threshold
        // scrollListener uses before it loads more.
        bean = new QrBean();
        bean.setPage(1);
        bean.setPagesize(10);
        if (getArguments() != null) {
            bean.setType(getArguments().getString("qr_type"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_qr, container, false);
        init();
        return bind.getRoot();
    }

    private void init() {
        adapter = new QrCodeAdapter(bean.getType());
        bind.rvQr.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getContext());
        bind.rvQr.setLayoutManager(layoutManager);
        // Both listeners are field initializers, so they already exist when init runs inside
        // onCreateView.
        bind.rvQr.addOnScrollListener(scrollListener);
        bind.srlQr.setOnRefreshListener(refreshListener);
        // The first load is posted so it runs once the refresh layout is attached. It goes through
        // refreshListener, so the page is reset and the spinner is shown.
        bind.srlQr.post(new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh();
            }
        });

        adapter.setOnItemClickListener(new QrCodeAdapter.OnItemClickListener() {
            @Override
            public void onSettingClick(int position) {
                clickPosition = position;
                // mList is the same list passed to adapter.setData, so the adapter position
                // indexes it directly.
                QrCode qrCode = mList.get(clickPosition);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("id", qrCode.getId());
                bundle.putString("num", qrCode.getDesk_num());
                bundle.putString("qr_number", qrCode.getQrcode_num());
                intent.putExtras(bundle);
                intent.setClass(cxt, EditQrActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            @Override
            public void onLoadingClick(int position) {
                // The item stores a relative path, and Constant.IMG_URL is prefixed to make the
                // download URL.
                save(Constant.IMG_URL + mList.get(position).getQrcode_url());
            }
        });

        registerObs();
    }

    private void registerObs() {
        listDisposable.add(RxBus.get().toFlowable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object item) throws Exception {
                if (item instanceof String) {
                    String msg = (String) item;
                    // Only the type "2" list reacts to the message posted by EditQrActivity. Other
                    // strings and non-string events are ignored.
                    if ("2".equals(bean.getType()) && "refresh_qr_list".equals(msg)) {
                        refreshListener.onRefresh();
                    }
                }
            }
        }));
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resetting to page 1 makes onNext replace mList instead of appending to it.
            bean.setPage(1);
            bind.srlQr.setRefreshing(true);
            requestData();
        }
    };

    private void requestData() {
        AMethod.getInstance().getQrCodes(getToken(), bean.getType(), new Observer<Base<List<QrCode>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
            }

            @Override
            public void onNext(Base<List<QrCode>> base) {
                LogUtil.d("-----base-------->" + base);
                bind.srlQr.setRefreshing(false);

                if (base.getCode() != 0) {
                    toast(base.getMsg());
                } else {
                    List<QrCode> list = base.getData();
                    // A null or empty response leaves mList and the adapter unchanged, so the old
                    // items stay on screen. The spinner has already been stopped above.
                    if (list == null || list.size() == 0) {

                    } else {
                        // Page 1 replaces mList with the response list; any other page appends to
                        // the existing list, which therefore must already be set.
                        if (bean.getPage() == 1) {
                            mList = list;
                        } else {
                            mList.addAll(list);
                        }
                        adapter.setData(mList);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("-----e-------->" + e);
                bind.srlQr.setRefreshing(false);
                toast("获取二维码失败");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // 如果停止滑动了，同时最后一个可见的Item刚好是显示到了最后一个，那么就加载更多
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastVisibleItem + 1 == adapter.getItemCount()) {
                // 检查最后一个数据是否是不足一页，如果是就说明没有更多数据
                if (adapter.getItemCount() >= bean.getPagesize() && !bean.isLoading()) {
                    requestData();
                }
            }
        }
    };

    private void save(final String url) {
        // The map step blocks on Glide's future get(), so the thread it runs on is set by the
        // RxSchedulers.io_main transformer composed below. The result string is "OK" on success
        // and empty on any failure.
        listDisposable.add(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) {
                emitter.onNext(url);
            }
        }).map(new Function<String, String>() {
            @Override
            public String apply(@NonNull String imageUrl) throws Exception {
                String result;
                try {
                    // SIZE_ORIGINAL asks for the image at its full resolution, not scaled to a
                    // view.
                    materialBitmap = GlideApp.with(cxt)
                            .asBitmap()
                            .load(imageUrl)
                            .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

                    if (null == materialBitmap) {
                        result = "";
                    } else {
                        // Writes the bitmap into MediaStore under a fixed title and description.
                        // Any exception on the way is caught and turned into an empty result
                        // rather than an error.
                        MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), materialBitmap, "Material", "Zhhds material");
                        result = "OK";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "";
                }
                return result;
            }
        })
                .compose(RxSchedulers.<String>io_main())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        // Only the exact "OK" string counts as saved.
                        if ("OK".equals(result)) {
                            toast("保存成功");
                        } else {
                            toast("保存失败");
                        }
                    }
                })
        );
    }

    @Override
    public void onDestroy() {
        // The check covers the case where save never ran or the bitmap was already recycled.
        if (null != materialBitmap && !materialBitmap.isRecycled()) {
            materialBitmap.recycle();
            materialBitmap = null;
        }
        super.onDestroy();
    }
}
