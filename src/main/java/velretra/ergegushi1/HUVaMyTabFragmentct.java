/*
 * Provides a settings-style tab with four rows: privacy policy, rate the app, feedback and user
 * agreement. onCreateView inflates the layout and initLayout makes this fragment the click
 * listener of each row, and onClick then starts the matching activity by view id. The rate row
 * first checks whether any app handles market links and does nothing when none does.
 */
package velretra.ergegushi1;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.List;

public class HUVaMyTabFragmentct extends Fragment implements View.OnClickListener {
    RelativeLayout rl_me_feedback;
    RelativeLayout rl_me_protocol;
    RelativeLayout rl_me_evaluate;
    RelativeLayout rl_me_yinshi;


    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragent_me, container, false);
        // Must run after inflate, because initLayout looks up its children in view.
        initLayout();

        return view;
    }

    /*初始化布局*/
    public void initLayout() {

        // All four ids must exist in fragent_me, since a missing one yields null and the
        // setOnClickListener below then throws.
        rl_me_evaluate = (RelativeLayout) view.findViewById(R.id.Vrl_me_evaluate);
        rl_me_feedback = (RelativeLayout) view.findViewById(R.id.rl_me_feedback);
        rl_me_protocol = (RelativeLayout) view.findViewById(R.id.rl_me_protocol);
        rl_me_yinshi = (RelativeLayout) view.findViewById(R.id.Vrl_me_yinshi);

        rl_me_yinshi.setOnClickListener(this);
        rl_me_evaluate.setOnClickListener(this);
        rl_me_feedback.setOnClickListener(this);
        rl_me_protocol.setOnClickListener(this);
    }

    /**
     * 判断手机上有没有应用市场
     *
     * @param context
     * @return
     */
    public static boolean hasAnyMarketInstalled(Context context) {
        // Probes with a market details link for a fixed package, so any activity that handles the
        // market scheme counts, whatever package it names.
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        // MATCH_DEFAULT_ONLY keeps only activities in the DEFAULT category, the ones an implicit
        // startActivity can reach.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() != 0;

    }

    public void onClick(View view) {
        // Switching on resource ids compiles only while R ids are constants, as they are in an app
        // module.
        switch (view.getId()) {
            // 隐私政策
            case R.id.Vrl_me_yinshi:
                Intent intent5 = new Intent(getActivity(), HUVaYinshiActivityct.class);
                startActivity(intent5);
                break;
            // 去评价
            case R.id.Vrl_me_evaluate:
                if (hasAnyMarketInstalled(getActivity())) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + getActivity().getPackageName()));
                    // Lets the store activity start in a task of its own instead of in this app's
                    // task.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent2);
                }
                break;
            // 意见反馈
            case R.id.rl_me_feedback:
                Intent intent3 = new Intent(getActivity(), HUVaFeedBackct.class);
                startActivity(intent3);
                break;
            // 用户协议
            case R.id.rl_me_protocol:
                Intent intent4 = new Intent(getActivity(), HUXieyiActivityct.class);
                startActivity(intent4);
                break;
            default:
                break;
        }
    }
}
