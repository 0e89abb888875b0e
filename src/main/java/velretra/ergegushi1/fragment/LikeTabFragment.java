/*
 * Hosts a two-page swipeable list of liked items inside this fragment. onCreateView inflates the
 * layout, and initViews binds the four tab labels, hides the last two and fills the fragments list
 * with two LikeListFragment pages. A FragmentPagerAdapter then serves that list to the ViewPager.
 * Tab taps and page swipes both go through resetTabColors before one label is recolored, so the
 * highlight follows the page however the user moves. initViews must run before the adapter is set,
 * because the adapter reads the fragments list and the listeners use the TextView fields.
 */
package velretra.ergegushi1.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import core.app.ui.LikeListFragment;

import velretra.ergegushi1.R;

import java.util.ArrayList;
import java.util.List;

public class LikeTabFragment extends Fragment implements View.OnClickListener {
    public View rootView;
    public ViewPager viewPager;
    public FragmentPagerAdapter pagerAdapter;
    /**
     * Backing list for the adapter; the page index equals the list index, so the list order
     * decides which JSON file each page is built with.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public TextView tabYoungfoot, tabMidfield, tabForward, tabGuard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_home_main, container, false);
        initViews();
        //初始化适配器
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        //设置适配器
        viewPager.setAdapter(pagerAdapter);
        //设置ViewPager滑动监听事件
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            //下面的函数会在Viewpager选中新的页卡时执行，同时会传递一个当前选中页卡的位置给你
            @Override
            public void onPageSelected(int position) {
                // This runs for swipes and also after setCurrentItem in onClick, so a tap is
                // highlighted twice with the same result; position 1, for example, resets all four
                // labels and then gives tabMidfield the selected color.
                resetTabColors();
                switch (position) {
                    case 0:
                        tabYoungfoot.setTextColor(Color.rgb(87, 153, 8));
                        break;
                    case 1:
                        tabMidfield.setTextColor(Color.rgb(87, 153, 8));
                        break;
                    case 2:
                        tabForward.setTextColor(Color.rgb(87, 153, 8));
                        break;
                    case 3:
                        tabGuard.setTextColor(Color.rgb(87, 153, 8));
                        break;
                    // The two-page adapter only produces positions 0 and 1, so this fallback,
                    // which highlights the first tab, is not reached by the current pages.
                    default:
                        tabYoungfoot.setTextColor(Color.rgb(87, 153, 8));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        return rootView;
    }

    /**
     * 初始化视图
     */
    public void initViews() {
        //从布局文件中获取名叫tv_youngfootable的TextView控件
        tabYoungfoot = (TextView) rootView.findViewById(R.id.tv_youngfootable);
        //从布局文件中获取名叫tv_midfield的TextView控件
        tabMidfield = (TextView) rootView.findViewById(R.id.tv_midfield);
        //从布局文件中获取名叫tv_forward的TextView控件
        tabForward = (TextView) rootView.findViewById(R.id.tv_forward);

        //从布局文件中获取名叫tv_guard的TextView控件
        tabGuard = (TextView) rootView.findViewById(R.id.tv_guard);
        // Only two pages exist, so the third and fourth tabs are removed from the layout; their
        // click handlers are still attached but cannot fire while the views are GONE.
        tabForward.setVisibility(View.GONE);
        tabGuard.setVisibility(View.GONE);
        //从布局文件中获取名叫view_pager的ViewPager控件
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);

        // Replaces the layout's label for the second tab so that it names the page at index 1.
        tabMidfield.setText("动画");
        //给四个TextView设置点击事件
        tabYoungfoot.setOnClickListener(this);
        tabMidfield.setOnClickListener(this);
        tabForward.setOnClickListener(this);
        tabGuard.setOnClickListener(this);

        //将两个Fragment加入到集合中
        LikeListFragment view2 = new LikeListFragment("erge_like.json");//儿歌
        LikeListFragment view3 = new LikeListFragment("donghua_like.json");

        // Add order sets the page index and must match tab order: erge_like.json at 0,
        // donghua_like.json at 1. A recreated view starts from an empty list.
        fragments.clear();
        fragments.add(view2);
        fragments.add(view3);


    }

    /**
     * 重置所有文本的选中状态
     */
    public void resetTabColors() {
        // Every label, hidden ones included, gets the unselected color, so after the caller
        // recolors its own label exactly one tab shows as selected.
        tabYoungfoot.setTextColor(Color.rgb(56, 56, 56));
        tabMidfield.setTextColor(Color.rgb(56, 56, 56));
        tabForward.setTextColor(Color.rgb(56, 56, 56));
        tabGuard.setTextColor(Color.rgb(56, 56, 56));

    }

    @Override
    public void onClick(View v) {
        // Each case resets the colors, highlights the tapped label and moves the pager to the
        // matching index; the pager's onPageSelected then repeats the same highlight.
        switch (v.getId()) {
            case R.id.tv_youngfootable: //选中第1个选项卡
                resetTabColors();
                tabYoungfoot.setTextColor(Color.rgb(87, 153, 8));
                //将ViewPager的内容切换到第1个界面
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_midfield://选中第2个选项卡
                resetTabColors();
                tabMidfield.setTextColor(Color.rgb(87, 153, 8));
                //将ViewPager的内容切换到第2个界面，项目中第2个选项卡对应的是"动画"
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_forward://选中第3个选项卡
                resetTabColors();
                tabForward.setTextColor(Color.rgb(87, 153, 8));
                //将ViewPager的内容切换到第3个界面
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_guard:
                resetTabColors();
                tabGuard.setTextColor(Color.rgb(87, 153, 8));
                //将ViewPager的内容切换到第4个界面
                viewPager.setCurrentItem(3);
                break;

        }
    }
}
