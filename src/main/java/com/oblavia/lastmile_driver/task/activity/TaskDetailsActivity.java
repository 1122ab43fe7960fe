/*
 * Shows one task's route points as a list inflated into flContainer. A tapped point opens
 * TaskRouteInfoFragment on top of that same container. The view model delivers the task to
 * updateTask, which sets the toolbar title and date and hands the task to RoutePointAdapter to
 * sort. The back stack listener hides the list while any fragment is open. setOnItemClick passes
 * the fragment the point's id, its sequence number, whether it is last, whether the one before it
 * is completed, and the whole task.
 */
package com.oblavia.lastmile_driver.task.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.base.BaseActivity;
import com.oblavia.lastmile_driver.databinding.ActivityTaskDetailsBinding;
import com.oblavia.lastmile_driver.databinding.FragmentTaskRouteListBinding;
import com.oblavia.lastmile_driver.interfaces.OnItemClickListener;
import com.oblavia.lastmile_driver.interfaces.TaskInterface;
import com.oblavia.lastmile_driver.model.RoutePoint;
import com.oblavia.lastmile_driver.model.Task;
import com.oblavia.lastmile_driver.task.adapter.RoutePointAdapter;
import com.oblavia.lastmile_driver.task.fragment.TaskRouteInfoFragment;
import com.oblavia.lastmile_driver.task.viewModel.TaskRouteListViewModel;
import com.oblavia.lastmile_driver.utils.DateUtils;

/**
 * The task of extra "TaskId" (and "TaskOn") with its route points in sequence; a tapped point
 * opens TaskRouteInfoFragment over the list.
 */
public class TaskDetailsActivity extends BaseActivity implements TaskInterface, OnItemClickListener {
    private ActivityTaskDetailsBinding binding;
    private FragmentTaskRouteListBinding routeListBinding;
    private RoutePointAdapter adapter;
    private TaskRouteListViewModel viewModel;
    /**
     * Starts as an ID-and-date stub from the intent, and updateTask replaces it. Both the reload
     * on return and the fragment arguments use whichever task is current.
     */
    private Task task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_details);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The list is a plain layout inflated straight into flContainer, not a fragment. Fragments
        // added to the same container later sit over it.
        routeListBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_task_route_list, binding.flContainer, true);
        adapter = new RoutePointAdapter(this);
        routeListBinding.rvRoutePoint.setAdapter(adapter);

        task = new Task();
        task.setTaskID(getIntent().getStringExtra("TaskId"));
        task.setTaskOn(getIntent().getStringExtra("TaskOn"));

        viewModel = new ViewModelProvider(this).get(TaskRouteListViewModel.class);
        viewModel.getLiveProgressLoading().observe(this, progress -> {
            if (progress == 1) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });
        viewModel.getLiveShowMessage().observe(this, this::showMsg);
        viewModel.getLiveTaskData().observe(this, this::updateTask);
        viewModel.getTask(task);

        // The list shows while no route point is open; coming back to it reloads the task.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // A count of 0 means no route point fragment is open.
            boolean isListShown = getSupportFragmentManager().getBackStackEntryCount() == 0;
            routeListBinding.getRoot().setVisibility(isListShown ? View.VISIBLE : View.GONE);
            if (isListShown) {
                // In offline mode getTask detaches its previous Room source before attaching a new
                // one, so repeated returns do not stack observers.
                viewModel.getTask(task);
            }
        });
    }

    @Override
    public void updateTask(Task task) {
        this.task = task;
        getSupportActionBar().setTitle(task.getName());
        // TaskOn is reformatted as the day, the full month name and a four-digit year.
        getSupportActionBar().setSubtitle(DateUtils.getConvertedDate(task.getTaskOn(), "dd MMMM yyyy"));
        adapter.setTask(task);
    }

    @Override
    public void setOnItemClick(View view, int position) {
        // The position refers to the adapter's list sorted by SequenceNo, so the point comes from
        // the adapter and not from the task's own list order.
        RoutePoint routePoint = adapter.getRoutePoint(position);
        Bundle bundle = new Bundle();
        bundle.putString(TaskRouteInfoFragment.ROUTEPOINT_ID, routePoint.getId());
        // ROUTEPOINT_POSITION carries the sequence number, not the list position.
        bundle.putInt(TaskRouteInfoFragment.ROUTEPOINT_POSITION, routePoint.getSequenceNo());
        // With three points, only position 2 gives true.
        bundle.putBoolean("isLast", position == adapter.getItemCount() - 1);
        // Always true for the first point; otherwise it reflects whether the previous sorted point
        // has status 2.
        bundle.putBoolean("isLastTaskCompleted", adapter.isLastTaskCompleted(position));
        bundle.putParcelable("Task", task);
        TaskRouteInfoFragment fragment = new TaskRouteInfoFragment();
        fragment.setArguments(bundle);
        // add keeps the list view under the fragment. addToBackStack lets back pop the fragment,
        // which fires the listener that shows the list and reloads it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContainer, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** The items are TaskRouteInfoFragment's, which shows the ones that apply to its route point. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_task_details, menu);
        // Only these four items are hidden here; every other item keeps the visibility set in the
        // menu resource.
        menu.findItem(R.id.item_reassign).setVisible(false);
        menu.findItem(R.id.item_on_hold).setVisible(false);
        menu.findItem(R.id.item_on_hold_routepoint).setVisible(false);
        menu.findItem(R.id.item_inprogress).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like back, so an open fragment is popped before the activity itself
            // closes.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
