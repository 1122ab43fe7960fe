/*
 * Shows one route point of a delivery task and lets the driver start and complete it. Along the
 * way it gathers proof of delivery (photos, signature, note, location), then sends the updated
 * route point to the server or, in offline mode, to local storage. onCreateView builds the binding
 * and adapters, subscribes to the view model's task LiveData and then asks the view model for the
 * task passed in the arguments. Each task emission picks the route point by id or sequence number,
 * rebinds the layout and appends attachment thumbnails. Clicks arrive in onClick, dialog callbacks
 * in setOnItemClick and camera or gallery results in onActivityResult; all of them change the
 * shared routePoint field and rebind it. The proof flags and uploaded-photo count they set are
 * what the validators check before completion.
 */
package com.oblavia.lastmile_driver.task.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.apiServices.ResponseListener;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.base.BaseActivity;
import com.oblavia.lastmile_driver.base.BaseFragment;
import com.oblavia.lastmile_driver.broadcastReceiver.ConnectivityReceiver;

import com.oblavia.lastmile_driver.databinding.FragmentTaskRouteInfoBinding;
import com.oblavia.lastmile_driver.dialogs.AlertDialogFragment;
import com.oblavia.lastmile_driver.dialogs.DialogEnterText;
import com.oblavia.lastmile_driver.dialogs.SignatureFragment;
import com.oblavia.lastmile_driver.dialogs.ViewImageFragment;
import com.oblavia.lastmile_driver.helpers.FragmentManagerBackStack;
import com.oblavia.lastmile_driver.helpers.GlobalModule;
import com.oblavia.lastmile_driver.helpers.WebService;
import com.oblavia.lastmile_driver.interfaces.OnItemClickListener;
import com.oblavia.lastmile_driver.interfaces.TaskInterface;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.map_utils.MapUtils;
import com.oblavia.lastmile_driver.map_utils.SingleShotLocationProvider;
import com.oblavia.lastmile_driver.model.AddressDetail;
import com.oblavia.lastmile_driver.model.AlertDialogModel;
import com.oblavia.lastmile_driver.model.Attachment;
import com.oblavia.lastmile_driver.model.DeliveryMode;
import com.oblavia.lastmile_driver.model.DeliveryProof;
import com.oblavia.lastmile_driver.model.FleetrootResponse;
import com.oblavia.lastmile_driver.model.OrderItem;
import com.oblavia.lastmile_driver.model.RoutePoint;
import com.oblavia.lastmile_driver.model.Task;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.permission.PermissionsActivity;
import com.oblavia.lastmile_driver.permission.PermissionsChecker;
import com.oblavia.lastmile_driver.task.adapter.OrderItemsAdapter;
import com.oblavia.lastmile_driver.task.viewModel.TaskRouteListViewModel;
import com.oblavia.lastmile_driver.utils.Utility;
import com.oblavia.lastmile_driver.viewImage.ViewImageActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the click listener for layout views and as the OnItemClickListener for the order item
 * adapter and the note, hold and signature dialogs, so both callbacks dispatch on the id of the
 * view they receive.
 */
public class TaskRouteInfoFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener {

    /**
     * Keys read by getDataFromBundle; the switch there matches the same literal strings, so
     * arguments built with these constants are picked up.
     */
    public static final String ROUTEPOINT_ID = "Id";
    public static final String ROUTEPOINT_POSITION = "SequenceNo";
    /**
     * Checked before opening the camera or gallery, and requested through PermissionsActivity when
     * any of them is missing.
     */
    private static final String[] PERMISSIONS_READ_STORAGE = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static final String TAG = TaskRouteInfoFragment.class.getName();
    private FragmentTaskRouteInfoBinding binding;
    private SignatureFragment signatureResponse;
    private Bitmap imageBitmap;
    private DialogEnterText dialogEnterText;
    private AlertDialogFragment viewAlertFragment;
    private ViewImageFragment dialogViewImage;
    private TaskInterface taskInterface;
    private AlertDialogModel dialogModel;
    /**
     * The route point on screen: chosen by the task observer, changed by every click and dialog
     * handler, and rebound with binding.setRoute after each change.
     */
    private RoutePoint routePoint;
    private TaskRouteListViewModel viewModel;
    private MenuItem itemOnHold;
    private PermissionsChecker checker;
    private Uri fileUri;
    private File output;
    /**
     * Path of the image to upload. createImageFile sets it before the camera starts and
     * onGalleryImageResult after a pick; uploadImage and the thumbnail click handler then read it.
     */
    private String imagePath;
    private AddressDetail addressDetail;
    /**
     * Starts as an empty Task, may be replaced by the Task argument, and is then replaced by each
     * view model emission.
     */
    private Task task;
    /**
     * Route point id from the arguments; while it is still the all-zero literal, the task observer
     * skips the id check and matches on sequenceNo alone.
     */
    private String id = "00000000-0000-0000-0000-000000000000";
    private boolean isLast = false;
    /**
     * Defaults to true, so a fragment opened without the isLastTaskCompleted argument lets the
     * driver act on the route point.
     */
    private boolean isLastTaskCompleted = true;
    private int sequenceNo = 0;
    /**
     * Set when the driver adds a signature, note, photo or location in this fragment, and read by
     * the validators; nothing here sets them back to false, so a proof added once stays counted.
     */
    private boolean isSignature, isNote, isPhoto, isLocation;
    /**
     * Portal configuration of which proofs are enabled and required; stays null when the portal
     * settings carry no delivery proof.
     */
    private DeliveryProof deliveryProof;
    private ArrayAdapter<DeliveryMode> deliveryModeArrayAdapter;
    private List<DeliveryMode> deliveryModeList;
    private Attachment signature;
    private ImageView ivSignature;
    LinearLayout llAttachmentPhotos;
    /**
     * Maximum photos the driver may add; defaults to 1 and is replaced by the portal's
     * MaxAttachmentAllowed when a delivery proof configuration exists.
     */
    int iAllowedAttachments = 1;
    /**
     * Count of photos shown as uploaded, raised by loadImage for server images and by a successful
     * uploadImage; once it reaches iAllowedAttachments the camera and gallery icons are hidden.
     */
    int iPhotoUploaded = 0;
    private Attachment photo;

    /**
     * Renders a view into a new ARGB bitmap of its current size, painting the background drawable
     * or plain white first so transparent areas are filled before the view is drawn on top. A view
     * not yet laid out has zero width or height, which createBitmap rejects with an exception.
     */
    private static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Compresses the bitmap held by the ImageView to JPEG and returns it as Base64 text; the cast
     * needs a BitmapDrawable, which is what setImageBitmap installs.
     */
    public static String getByteStringFromImage(ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Bitmap bm = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 50 trades detail for size. Base64.DEFAULT inserts a line break
        // every 76 characters. Every 3 bytes become 4 characters, so a 30,000-byte JPEG turns into
        // 40,000 characters plus the breaks.
        bm.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byte[] byteArray = stream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Appends one 200 by 200 thumbnail per proof-of-delivery attachment to llAttachmentPhotos.
     * Online, an attachment with an image string is loaded by Picasso from that string; one with
     * only attachment data is decoded locally; one with neither gets a placeholder icon. Only the
     * first kind raises iPhotoUploaded. Offline, only the route point's single photo is shown. Any
     * exception on the way ends the method and puts the placeholder on ivPhoto.
     */
    public void loadImage() {
        try {
            if (ConnectivityReceiver.isConnected()) {
                for (int i = 0; i < routePoint.getListPodAttachments().size(); i++) {
                    if (routePoint.getListPodAttachments().get(i).getImageString() != null) {
                        ImageView iv = new ImageView(getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, 200);
                        iv.setPadding(10, 0, 10, 0);
                        iv.setLayoutParams(layoutParams);
                        Picasso.with(getContext()).load(routePoint.getListPodAttachments().get(i).getImageString()).error(R.drawable.ic_attach_file_black_24dp).into(iv);
                        // Effectively final copy of the loop index, so the click handler reads the
                        // attachment it was built for.
                        int finalI = i;
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The image is handed to ViewImageActivity through the static
                                // Utility.imageString, set just before the activity starts; the
                                // Intent carries no extras.
                                Utility.imageString = routePoint.getListPodAttachments().get(finalI).getImageString();
                                startActivity(new Intent(getContext(), ViewImageActivity.class));
                            }
                        });
                        binding.llAttachmentPhotos.addView(iv);

                        // Example: with the default limit of 1, the first server image makes the
                        // count 1, which meets the limit and hides both capture icons.
                        iPhotoUploaded++;
                        if (iPhotoUploaded >= iAllowedAttachments) {
                            binding.ivCamera.setVisibility(View.GONE);
                            binding.ivGallary.setVisibility(View.GONE);
                        }
                    } else if (routePoint.getListPodAttachments().get(i).getAttachmentData() != null) {
                        ImageView iv = new ImageView(getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, 200);
                        iv.setLayoutParams(layoutParams);
                        Bitmap bitmap = Utility.getBitmap(routePoint.getListPodAttachments().get(i).getAttachmentData(), iv);
                        iv.setImageBitmap(bitmap);
                        int finalI = i;
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Utility.imageString = routePoint.getListPodAttachments().get(finalI).getAttachmentData();
                                startActivity(new Intent(getContext(), ViewImageActivity.class));
                            }
                        });
                        binding.llAttachmentPhotos.addView(iv);
                    } else {
                        ImageView iv = new ImageView(getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, 200);
                        iv.setLayoutParams(layoutParams);
                        iv.setImageResource(R.drawable.ic_attach_file_black_24dp);
                        binding.llAttachmentPhotos.addView(iv);
                    }
                }
            } else {
                // Offline branch: routePoint.getPhoto() has to carry attachment data here; a null
                // photo throws and lands in the catch below.
                ImageView iv = new ImageView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, 200);
                iv.setLayoutParams(layoutParams);
                Bitmap bitmap = Utility.getBitmap(routePoint.getPhoto().getAttachmentData(), iv);
                iv.setImageBitmap(bitmap);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utility.imageString = routePoint.getPhoto().getAttachmentData();
                        startActivity(new Intent(getContext(), ViewImageActivity.class));
                    }
                });
                binding.llAttachmentPhotos.addView(iv);
            }
        } catch (Exception e) {
            if (binding != null)
                binding.ivPhoto.setImageResource(R.drawable.ic_attach_file_black_24dp);
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
        // Only the default Locale is switched, and any language value containing the letters ar
        // selects Arabic; timestamps elsewhere pin Locale.US so they are not affected.
        if (BaseActivity.language != null && BaseActivity.language.contains("ar")) {
            Locale locale = new Locale("ar");
            Locale.setDefault(locale);
        } else {
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The order below matters: initValues needs the binding for the spinner adapter,
        // getLiveDataInit must create the view model before getDataFromBundle calls
        // viewModel.getTask, and setDeliveryModes fills the list that initValues created.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_route_info, container, false);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        initValues();
        getLiveDataInit();
        getDataFromBundle();
        getPortalSetting();
        // deliveryProof and the attachment limit are taken only when the portal settings hold a
        // task configuration with a delivery proof; otherwise deliveryProof stays null and every
        // validator passes.
        if (portalSettings != null) {
            if (portalSettings.getTaskConfiguration() != null) {
                if (portalSettings.getTaskConfiguration().getDeliveryProof() != null) {
                    iAllowedAttachments = portalSettings.getTaskConfiguration().getMaxAttachmentAllowed();
                    deliveryProof = portalSettings.getTaskConfiguration().getDeliveryProof();
                }
            }
        }
        setDeliveryModes();
        return binding.getRoot();
    }

    /**
     * Copies the portal's delivery modes into the list backing the spinner adapter and refreshes
     * it; bindDataToView later indexes this list with routePoint.getDeliveryMode().
     */
    private void setDeliveryModes() {
        if(portalSettings!=null){
            if(portalSettings.getDeliveryModeList()!=null){
                deliveryModeList.addAll(portalSettings.getDeliveryModeList());
            }
        }
        deliveryModeArrayAdapter.notifyDataSetChanged();

        binding.setDeliveryProof(deliveryProof);
    }

    /**
     * Fills routePoint, task and the other models with empty instances so bindings and listeners
     * have objects to work on before the view model delivers the real task.
     */
    private void initValues() {
        routePoint = new RoutePoint();
        addressDetail = new AddressDetail();
        deliveryModeList = new ArrayList<>();
        task = new Task();
        signature=new Attachment();
        // The adapter wraps deliveryModeList itself, so adding to that list and then calling
        // notifyDataSetChanged is how the spinner sees new modes.
        deliveryModeArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, deliveryModeList);
        binding.spDeliveryMode.setAdapter(deliveryModeArrayAdapter);
        binding.setAdapter(deliveryModeArrayAdapter);
        deliveryModeArrayAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the fragment arguments by key; unknown keys are ignored and missing ones keep their
     * defaults. The view model is asked for the task afterwards even when no Task was passed, in
     * which case the empty Task from initValues is sent.
     */
    private void getDataFromBundle() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.keySet() != null) {
            for (String key : bundle.keySet()) {
                switch (key) {
                    case "Id":
                        id = bundle.getString(key);
                        break;
                    case "SequenceNo":
                        sequenceNo = bundle.getInt(key);
                        break;
                    case "isLast":
                        isLast = getArguments().getBoolean(key);
                        break;
                    case "isLastTaskCompleted":
                        isLastTaskCompleted = getArguments().getBoolean(key);
                        break;
                    case "Task":
                        task = bundle.getParcelable(key);
                        break;
                }
            }
        }
        viewModel.getTask(task);
    }

    /**
     * Subscribes to the view model's loading, message and task LiveData with the view lifecycle
     * owner, so these observers stop when the view is destroyed.
     */
    private void getLiveDataInit() {
        viewModel = new ViewModelProvider(this).get(TaskRouteListViewModel.class);

        viewModel.getLiveProgressLoading().observe(getViewLifecycleOwner(), progress -> {
            // A progress value of 1 shows the dialog; any other value hides it.
            if (progress == 1) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }

        });
        viewModel.getLiveShowMessage().observe(getViewLifecycleOwner(), BaseFragment::showMessage);
        viewModel.getLiveTaskData().observe(getViewLifecycleOwner(), new Observer<Task>() {
            @Override
            public void onChanged(Task task) {
                // Each emission replaces the field and is forwarded to the host activity through
                // TaskInterface when the host implements it.
                TaskRouteInfoFragment.this.task = task;
                if (taskInterface != null) {
                    taskInterface.updateTask(TaskRouteInfoFragment.this.task);
                }
                if (TaskRouteInfoFragment.this.task != null) {
                    if (!TextUtils.isEmpty(id)) {
                        // Route points are scanned in list order, and the first one matching
                        // either the id or the sequence number wins. Example: with the default
                        // all-zero id and sequenceNo 3, only the sequence check can succeed, so
                        // the route point numbered 3 is taken. When nothing matches, routePoint
                        // keeps its previous value.
                        for (RoutePoint route : TaskRouteInfoFragment.this.task.getRoutePoints()) {
                            // The id check uses contains, so a route point id that includes the
                            // given id as a substring also matches.
                            if (!"00000000-0000-0000-0000-000000000000".contains(id) && route.getId().contains(id)) {
                                routePoint = route;
                                break;
                            }
                            if (route.getSequenceNo() == sequenceNo) {
                                routePoint = route;
                                break;
                            }

                        }
                        Log.d(TAG, "RoutePoint = " + new Gson().toJson(routePoint));
                        // Hold is not offered for completed (2) or aborted (4) route points
                        if (routePoint != null && itemOnHold != null)
                            itemOnHold.setVisible(routePoint.getRoutePointStatus() != 2 && routePoint.getRoutePointStatus() != 4);

                    }
                }
                // Binding and thumbnails run for every emission, including a null task, after
                // routePoint has been chosen.
                bindDataToView();
                loadImage();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The permission screen is launched each time the view is created; onActivityResult
            // below handles only the camera and gallery codes, so a result for request code 0 is
            // not acted on here.
            startPermissionsActivity();
            initOrderItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Before the route point has a start time, its delivery mode is set to the portal's configured
     * default, so the driver sees that mode until the point is started.
     */
    private void bindDataToView() {
        if (routePoint != null && deliveryProof != null && routePoint.getActualStartTime() == null) {
            routePoint.setDeliveryMode(deliveryProof.getDeliveryMode().getMode());
        }
        binding.setRoute(routePoint);
        binding.setTask(task);
        binding.setIsLast(isLast);
        binding.setClickListener(this);
        if (deliveryModeList != null && deliveryModeList.size() != 0 && routePoint != null) {
            // routePoint.getDeliveryMode() is used directly as an index into deliveryModeList, so
            // mode 1 shows the second configured mode.
            binding.tvDeliveryMode.setText(deliveryModeList.get(routePoint.getDeliveryMode()).toString());
        }
        initOrderItems();
    }

    private OrderItemsAdapter orderItemsAdapter;

    /**
     * Creates a fresh adapter over a new list on every call, fills it from the route point's order
     * when one exists and hands it to the binding; setOnItemClick later reads order item images
     * from this adapter by clicked index.
     */
    private void initOrderItems() {
        List<OrderItem> orderItems = new ArrayList<>();
        orderItemsAdapter = new OrderItemsAdapter(requireActivity(), orderItems, this);
        binding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        if (routePoint != null && routePoint.getRoutePointInfo() != null && routePoint.getRoutePointInfo().getOrder() != null) {
            if (routePoint.getRoutePointInfo().getOrder().getOrderItems() != null) {
                orderItems.addAll(routePoint.getRoutePointInfo().getOrder().getOrderItems());
            }
            orderItemsAdapter.notifyDataSetChanged();
        }
        binding.setOrderItemAdapter(orderItemsAdapter);
    }

    /**
     * Also creates the PermissionsChecker that the camera and gallery clicks consult; before the
     * first call checker is null and those clicks skip the permission check.
     */
    private void startPermissionsActivity() {
        checker = new PermissionsChecker(getContext());
        PermissionsActivity.startActivityForResult(getActivity(), 0, PERMISSIONS_READ_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10101 is the request code cameraIntent uses and 1010 the one galleryIntent uses; results
        // other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10101) {
                onCaptureImageResult(data);
            } else if (requestCode == 1010) {
                onGalleryImageResult(data);
            }
        }
    }

    /**
     * Resolves the picked content Uri to a file path through the MediaStore DATA column, stores it
     * in imagePath, records a photo attachment on the route point and uploads it. A null Intent or
     * a null cursor only shows a message.
     */
    private void onGalleryImageResult(Intent data) {
        if (data == null) {
            Toast.makeText(getContext(), R.string.unable_to_pick_image, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Uri selectedUri = data.getData();
            String[] filePaths = {MediaStore.MediaColumns.DATA};
            Cursor cursor = getActivity().getContentResolver().query(selectedUri, filePaths, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePaths[0]);
                String picturePath = cursor.getString(columnIndex);
                cursor.close();
                imagePath = picturePath;
                File imageFile = new File(imagePath);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The decoded bitmap is kept in imageBitmap; the upload itself works from
                // imagePath.
                imageBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(),options);

                photo=null;
                photo = new Attachment();
                photo.setContentType("image/jpeg");
                photo.setImageString(imagePath);
                routePoint.setPhoto(photo);
                binding.setRoute(routePoint);
                isPhoto = true;

                uploadImage();
            } else {
                Toast.makeText(getContext(), R.string.unable_to_load_image, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), R.string.unable_to_load_image, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uploads the file at imagePath for this task and route point and observes the reply. A reply
     * containing true adds a thumbnail loaded from the local file and raises iPhotoUploaded; any
     * other non-null reply shows an error toast. The progress dialog is hidden for every reply,
     * including null. Each call registers a new observer on the LiveData the view model returns.
     */
    private void uploadImage() {
        if (imagePath != null && !imagePath.isEmpty()) {
            Log.d("PhotoUpload","" + imagePath);
            showProgressDialog();
            viewModel.uploadImage(requireContext(), task.getTaskID(), routePoint.getId(), imagePath).observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String reply) {
                    if (reply != null) {
                        if (reply.contains("true")) {
                            Toast.makeText(requireContext(),"Captured image successfully uploaded.",Toast.LENGTH_SHORT).show();

                            ImageView iv = new ImageView(getContext());
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, 200);
                            iv.setLayoutParams(layoutParams);
                            Picasso.with(requireContext()).load(new File(imagePath)).into(iv);
                            iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Utility.imageString = imagePath;
                                    startActivity(new Intent(getContext(), ViewImageActivity.class));
                                }
                            });
                            binding.llAttachmentPhotos.addView(iv);

                            iPhotoUploaded++;
                            if (iPhotoUploaded >= iAllowedAttachments) {
                                binding.ivCamera.setVisibility(View.GONE);
                                binding.ivGallary.setVisibility(View.GONE);
                            }
                        } else {
                            Toast.makeText(requireContext(),"Something went wrong to upload Image!",Toast.LENGTH_SHORT).show();
                        }
                    }
                    hideProgressDialog();
                }
            });
        }
    }

    /**
     * The camera wrote into the file made by createImageFile, whose path is already in imagePath,
     * so the result Intent is not read; the route point gets a photo attachment for that path and
     * the upload starts.
     */
    private void onCaptureImageResult(Intent data) {
        try {
            photo=null;
            photo = new Attachment();
            photo.setImageString(imagePath);
            photo.setContentType("image/jpeg");
            routePoint.setPhoto(photo);

            binding.setRoute(routePoint);
            isPhoto = true;

            uploadImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Uri getOutputMediaFileUri() {
        return Uri.fromFile(getOutputMediaFile());
    }

    /**
     * Builds a path in a DriverApp folder on external storage, named after the route point id, so
     * repeated calls for one route point give the same file; returns null when the folder cannot
     * be created.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "DriverApp");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(TAG, "Oops! Failed create DriverApp directory");
                return null;
            }
        }

        return new File(mediaStorageDir.getPath() + "/IMG_" + routePoint.getId() + ".jpeg");
    }

    @Override
    public void onClick(View view) {
        try {
            // Main action button. The first press on a route point that has not started stamps the
            // start time and status 1 and sends it; a later press goes to updateRoutePoint(),
            // which validates proof when this is the last point and then completes it.
            if (view.getId() == R.id.btnRoutePoint) {
                if (routePoint != null) {

                    if (isLastTaskCompleted) {
                        // 0 = not started, 1 = arrived
                        if (routePoint.getRoutePointStatus() == 0 || routePoint.getActualStartTime() == null) {
                            // Locale.US keeps the digits of the timestamp ASCII even when the
                            // default locale was switched to Arabic in onCreate.
                            routePoint.setActualStartTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
                            routePoint.setRoutePointStatus(1);
                            // A task whose id contains the all-zero literal is not sent; only the
                            // local route point changes.
                            if (task != null && !task.getTaskID().contains("00000000-0000-0000-0000-000000000000")) {
                                updateRoutePoint(routePoint);
                            }
                        } else if (routePoint.getRoutePointStatus() == 1 || routePoint.getActualEndTime() == null) {
                            updateRoutePoint();
                        }
                    } else {
                        showMsg(getString(R.string.execute_the_previous_assigned_task));
                    }
                }
            } else if (view.getId() == R.id.ivCall || view.getId() == R.id.ivWhatsUp) {

                // Without braces, this check governs the whole call-or-message choice below, so an
                // empty mobile number does nothing for either icon; a missing route point info or
                // contact throws into the outer catch.
                if(!TextUtils.isEmpty(routePoint.getRoutePointInfo().getContact().getMobileNo()))
                if (view.getId() == R.id.ivCall) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + routePoint.getRoutePointInfo().getContact().getMobileNo()));
                    startActivity(intent);
                } else {

                    try {
                        showProgressDialog();
                        // The server call runs on a background thread, and that thread's handler
                        // hides the progress and opens the chat.
                        new clsSendWhatsAppMessage().start();

                    } catch (Exception e) {
                        Toast.makeText(getContext(), "Whatsapp not found on this device", Toast.LENGTH_SHORT).show();
                        Toast.makeText(getContext(), "Error : " + e.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (view.getId() == R.id.ivNavigation) {
                // Both coordinates must be non-zero, so a point with latitude or longitude exactly
                // 0 is reported as an invalid destination.
                if (getActivity() != null && routePoint!=null && routePoint.getCurrentLat()!=0 && routePoint.getCurrentLon()!=0) {
                    MapUtils.navigateToMap(requireActivity(),new LatLng(routePoint.getCurrentLat(),routePoint.getCurrentLon()));
                }
                else
                    showMsg(getString(R.string.invalid_destination));
            } else if (view.getId() == R.id.ivCamera) {
                // A missing storage permission restarts the permission flow instead of opening the
                // camera; otherwise the photo limit applies. Example: with a limit of 2, one
                // upload still allows the camera, and a second one brings the limit toast.
                if((checker!=null && checker.lacksPermissions(PERMISSIONS_READ_STORAGE)))
                    startPermissionsActivity();
                else if (iPhotoUploaded < iAllowedAttachments)
                    cameraIntent();
                else
                    Toast.makeText(getContext(), "Maximum Photos Uploaded", Toast.LENGTH_SHORT).show();
            } else if (view.getId() == R.id.ivGallary) {
                if((checker!=null && checker.lacksPermissions(PERMISSIONS_READ_STORAGE)))
                    startPermissionsActivity();
                else if (iPhotoUploaded < iAllowedAttachments)
                    galleryIntent();
                else
                    Toast.makeText(getContext(), "Maximum Photos Uploaded", Toast.LENGTH_SHORT).show();
            } else if (view.getId() == R.id.ivNote) {
                // The editor is prefilled with the current driver note; its tag DialogEditText is
                // what setOnItemClick checks before saving the text of etText.
                AlertDialogModel dialogModel = new AlertDialogModel(getString(R.string.add_descritpion),routePoint.getDriverNote(), "", "");
                dialogModel.setNoteComp(true);
                if (dialogEnterText != null)
                    dialogEnterText.dismiss();
                // Any earlier instance is dismissed and removed by tag first, so only one note
                // dialog exists at a time.
                FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "DialogEditText");
                dialogEnterText = DialogEnterText.getInstance(dialogModel);
                dialogEnterText.show(getChildFragmentManager(), "DialogEditText");
                dialogEnterText.setClickListener(this);
            } else if (view.getId() == R.id.ivSignatureClick) {
                if (signatureResponse != null)
                    signatureResponse.dismiss();
                FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "SignatureDialog");
                // The signature dialog reports back through setOnItemClick with the signatureBox
                // view, which is rendered to an image there.
                signatureResponse = SignatureFragment.getInstance();
                signatureResponse.show(getChildFragmentManager(), "SignatureDialog");
                signatureResponse.setClickListener(this);
            } else if (view.getId() == R.id.viewAttachment || view.getId() == R.id.tvAttachment || view.getId() == R.id.cvPhotoAdded) {
                // Image source priority is image string, then attachment data, then Base64 data;
                // with no photo at all, Utility.imageString keeps whatever was set last and the
                // viewer still opens.
                if(routePoint.getPhoto()!=null && routePoint.getPhoto().getImageString()!=null){
                    Utility.imageString = routePoint.getPhoto().getImageString();
                }else if(routePoint.getPhoto()!=null && routePoint.getPhoto().getAttachmentData()!=null){
                    Utility.imageString = routePoint.getPhoto().getAttachmentData();
                }else if(routePoint.getPhoto()!=null && routePoint.getPhoto().getAttachmentDataBase64()!=null){
                    Utility.imageString = routePoint.getPhoto().getAttachmentDataBase64();
                }
                startActivity(new Intent(getContext(), ViewImageActivity.class));
            } else if (view.getId() == R.id.viewNote) {
                AlertDialogModel dialogModel = new AlertDialogModel(getString(R.string.description),routePoint.getDriverNote(),"","");
                dialogModel.setButtonVisibility(false, false);
                if (viewAlertFragment != null) {
                    viewAlertFragment.dismiss();
                }
                // Same dismiss-and-remove-by-tag step as the note editor, under the tag
                // DialogShowNote.
                FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "DialogShowNote");
                viewAlertFragment = AlertDialogFragment.getInstance(dialogModel);
                viewAlertFragment.show(getChildFragmentManager(), "DialogShowNote");
            } else if (view.getId() == R.id.ivLocation) {
                // Location capture is only tried while connected; offline it shows a message
                // instead.
                if(ConnectivityReceiver.isConnected()) {
                    showProgressDialog();
                    // The callback hides the progress first. With a fix, the first geocoder
                    // result's address line is stored when the lookup succeeds; the coordinates
                    // and isLocation are set either way, so a failed lookup still satisfies the
                    // location proof. A null fix only shows a message.
                    SingleShotLocationProvider.requestSingleUpdate(getContext(), location -> {
                        hideProgressDialog();
                        if (location != null) {
                            try {
                                List<Address> addresses = MapUtils.findAddress(getContext(), new LatLng(location.getLatitude(), location.getLongitude()));
                                addressDetail.setAddress(addresses.get(0).getAddressLine(0));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            isLocation = true;
                            addressDetail.setLatitude(location.getLatitude());
                            addressDetail.setLongitude(location.getLongitude());
                            routePoint.setDeliveryLocation(addressDetail);
                            binding.setRoute(routePoint);
                        } else {
                            showMsg(getString(R.string.unable_to_get_location));
                        }
                    });
                }else {
                    showMessage(getString(R.string.location_not_support_at_the_time_of_offline));
                }
            } else if (view.getId() == R.id.ivEditPaymentMode) {
                getPaymentModes();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers camera, gallery or both according to the photo proof's source type. A missing
     * permission starts the permission flow, but the dialog is still built. Source types other
     * than 0, 1 or 2 keep the initial three-entry list. The chosen entry is matched back by its
     * text, so the labels must stay distinct.
     */
    private void pickUpImage() {
        if((checker!=null && checker.lacksPermissions(PERMISSIONS_READ_STORAGE)))
            startPermissionsActivity();

        int iSourceType=deliveryProof.getPhotoProof().getSourceType();

        //1=Camera, 0=Gallery, 2=Both
        String[] aOptions= {
                getString(R.string.take_photo),
                getString(R.string.choose_from_library),
                getString(R.string.canel)};

        switch (iSourceType)
        {
            case 0://Gallery

                aOptions=new String[] {
                        getString(R.string.choose_from_library),
                        getString(R.string.cancel)
                        };
                break;
            case 1://Camera
                aOptions=new String[] {
                        getString(R.string.take_photo),
                        getString(R.string.cancel)
                        };
                break;
            case 2://Both
                aOptions= new String[]{
                        getString(R.string.choose_from_library),
                        getString(R.string.take_photo),
                        getString(R.string.cancel)
                        };
                break;
        }

        final String[] finalAOptions = aOptions;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.add_photo);
        builder.setItems(aOptions, (dialog, item) -> {
            // Take-photo is matched with contains and the other entries with equals, each compared
            // with the current string resource.
            if (finalAOptions[item].contains(getString(R.string.take_photo))) {
                cameraIntent();
            } else if (finalAOptions[item].equals(getString(R.string.choose_from_library))) {
                galleryIntent();
            } else if (finalAOptions[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Opens a chooser over pickers for any image type; the pick returns to onActivityResult with
     * code 1010.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Choose Image"), 1010);
    }

    /**
     * Launches the camera only when an app can handle capture and a target file was created. The
     * full-size image is written to that file through the FileProvider Uri, whose authority has to
     * match the provider declared for the app. Any exception shows the permission-denied message.
     */
    private void cameraIntent() {
        try {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {

                File photoFile = null;
                try {
                    // createImageFile also stores the file's path in imagePath, which
                    // onCaptureImageResult relies on once the camera returns.
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }
                if (photoFile != null) {
                    Uri photoURI = FileProvider.getUriForFile(requireContext(), "com.oblavia.lastmile_driver.fileprovider",photoFile);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(cameraIntent, 10101);
                }
            }
        }catch (Exception e){
            showMsg(getString(R.string.permission_denied));
        }
    }

    /**
     * Creates a uniquely named empty .jpg in the app's external Pictures folder, prefixed with the
     * route point id; createTempFile adds a random part, so each capture gets a new file.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "IMG_" + routePoint.getId()+"_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path for the upload after capture
        imagePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Single callback for several sources, told apart by view id and dialog tag: the signature
     * box, the note editor, an order item image, a photo image view and the hold dialog. The
     * branches are tested in order, so the ivImage id is handled before the generic ImageView
     * case. The route point is rebound at the end in every case.
     */
    @Override
    public void setOnItemClick(View view, int clikedIndex) {
        if (view.getId() == R.id.signatureBox) {
            ivSignature = new ImageView(getContext());
            // The signature view is drawn into a bitmap and placed in a temporary ImageView only
            // so getByteStringFromImage can compress it; the same Base64 text is stored as both
            // the Base64 and the plain attachment data.
            ivSignature.setImageBitmap(getBitmapFromView(view));
            signature.setAttachmentDataBase64(getByteStringFromImage(ivSignature));
            signature.setAttachmentData(signature.getAttachmentDataBase64());
            signature.setContentType("image/jpeg");
            signature.setFileName("Signature.jpg");
            routePoint.setSignature(signature);
            isSignature = true;
            if (signatureResponse != null)
                signatureResponse.dismiss();
            binding.setRoute(routePoint);
        } else if (view.getId() == R.id.etText && dialogEnterText != null && dialogEnterText.getTag() != null && dialogEnterText.getTag().contains("DialogEditText")) {
            EditText editText = (EditText) view;
            routePoint.setDriverNote(editText.getText().toString());
            binding.setRoute(routePoint);
            isNote = true;
            dialogEnterText.dismiss();
        } else if(view.getId()==R.id.ivImage)
        {
            if (dialogViewImage != null)
                dialogViewImage.dismiss();
            FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "DialogViewImage");
            // clikedIndex indexes the adapter's current order items, so it has to come from the
            // adapter built by the latest initOrderItems.
            dialogViewImage = ViewImageFragment.getInstance(orderItemsAdapter.getOrderItems().get(clikedIndex).getImageURL());
            dialogViewImage.show(getChildFragmentManager(), "DialogViewImage");

        }
        else if (view instanceof ImageView) {
            // Any other ImageView is taken as a photo: its image goes through Utility to a bitmap
            // and is re-encoded as Base64 for the photo attachment, which also sets isPhoto.
            ImageView ivCamera = (ImageView) view;
            Bitmap bitmap=Utility.getBitmap(Utility.getByteStringFromImage(ivCamera),ivCamera);
            photo = new Attachment();
            photo.setAttachmentDataBase64(Utility.encodeImage(bitmap));
            photo.setAttachmentData(photo.getAttachmentDataBase64());
            photo.setContentType("image/jpeg");
            isPhoto = true;
            photo.setFileName("Image.jpg");
            routePoint.setPhoto(photo);
            binding.setRoute(routePoint);

        } else if (dialogEnterText != null && dialogEnterText.getTag() != null && dialogEnterText.getTag().contains("DialogUpdateStatus")) {
            try {
                dialogEnterText.dismiss();
                // 4 = aborted / on hold
                routePoint.setRoutePointStatus(4);
                if (view instanceof EditText) {
                    EditText editText = (EditText) view;
                    routePoint.setStatusChangeRemark(editText.getText().toString());
                }
                updateRoutePoint(routePoint);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.setRoute(routePoint);
    }

    /**
     * Completes the route point. For the last point the validators run in note, photo, signature,
     * location order, and the && stops at the first failure, so only its message appears. The
     * point then gets status 2, trip stoppage status 2 and the end time. Other points skip
     * validation and get trip stoppage status 1. The server update is sent only for a task id
     * without the all-zero literal, although for the last point the local fields change even then.
     */
    private void updateRoutePoint() {
        if (isLast) {
            if (validateNote() && validDeliveryProof() && validateSignature() && validateDeliveryLocation()) {
                routePoint.setTripStoppageStatus(2);
                routePoint.setRoutePointStatus(2);
                // The delivery timestamp is recorded only when the portal enables that setting,
                // while the end time is always recorded.
                if(deliveryProof != null && deliveryProof.getDeliveryTimestamp() != null && deliveryProof.getDeliveryTimestamp().isEnabled())
                    routePoint.setDeliveryTimestamp(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
                routePoint.setActualEndTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
                if (task != null && !task.getTaskID().contains("00000000-0000-0000-0000-000000000000")) {
                    updateRoutePoint(routePoint);
                }
            }
        } else {
            if (task != null && !task.getTaskID().contains("00000000-0000-0000-0000-000000000000")) {
                routePoint.setTripStoppageStatus(1);
                if(deliveryProof != null && deliveryProof.getDeliveryTimestamp() != null && deliveryProof.getDeliveryTimestamp().isEnabled())
                    routePoint.setDeliveryTimestamp(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
                routePoint.setRoutePointStatus(2);
                routePoint.setActualEndTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
                updateRoutePoint(routePoint);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement TaskInterface leaves taskInterface null, and task
            // updates are then not forwarded.
            taskInterface = (TaskInterface) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContext(context);
    }

    /**
     * Sends one route point. The parameter shadows the field, and every caller passes the field
     * itself. Online, a valid response rebinds the view, toggles the hold item and shows the
     * completion message; in offline mode the task is also saved through the view model with sync
     * flag 1. While disconnected with offline mode on, the same save happens with flag 0; without
     * offline mode only a no-connection message appears.
     */
    private void updateRoutePoint(RoutePoint routePoint) {
        if(ConnectivityReceiver.isConnected()){
            showProgress(false, getContext());
            ApiCallWrapper.updateRoutePoint(getContext(), routePoint, task.getTaskID(), new ResponseListener<FleetrootResponse>() {
                @Override
                public void onResponse(FleetrootResponse response) {
                    if (response != null && response.isValid()) {
                        if(isOfflineMode()) {
                            task.setIsSync(1);
                            // indexOf needs routePoint to be an element of task.getRoutePoints(),
                            // as the task observer arranges when it picks it from that list.
                            task.getRoutePoints().set(task.getRoutePoints().indexOf(routePoint),routePoint);
                            viewModel.updateTaskStatus(task,2);
                        }else {
                            hideProgressDialog();
                        }
                        binding.setRoute(routePoint);
                        if (routePoint != null && itemOnHold != null)
                            itemOnHold.setVisible(routePoint.getRoutePointStatus() != 2 && routePoint.getRoutePointStatus() != 4);
                        updateResponseMessage();
                    } else {
                        showMsg(getString(R.string.something_went_wrong));
                        hideProgressDialog();
                    }
                }

                @Override
                public void onError(String error) {
                    hideProgressDialog();
                    showMsg(error);
                }
            });
        }else{
            if (isOfflineMode()){
                task.setIsSync(0);
                showProgressDialog();
                task.getRoutePoints().set(task.getRoutePoints().indexOf(routePoint),routePoint);
                viewModel.updateTaskStatus(task,2);
                binding.setRoute(routePoint);
                updateResponseMessage();
            }else{
                showMessage(R.string.internet_not_connected);
            }
        }
    }

    /**
     * Fetches the available payment modes and opens the choice dialog only for a non-empty list;
     * the progress is hidden for every result.
     */
    private void getPaymentModes() {
        showProgressDialog();
        viewModel.getPaymentModes().observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> modes) {
                hideProgressDialog();
                if (modes != null && modes.size() != 0)
                    showPaymentListDialog(modes);
            }
        });
    }

    /**
     * Preselects the last mode that contains the order's current payment mode, or the first mode
     * when none does. Example: modes Cash and Card with current mode Card preselect index 1. OK
     * writes the checked mode back to the order and rebinds.
     */
    private void showPaymentListDialog(List<String> list) {
        String[] modes = new String[list.size()];
        int currentIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            modes[i] = list.get(i);
            if (routePoint != null && routePoint.getRoutePointInfo() != null && routePoint.getRoutePointInfo().getOrder() != null && routePoint.getRoutePointInfo().getOrder().getPaymentMode() != null && list.get(i).contains(routePoint.getRoutePointInfo().getOrder().getPaymentMode())) {
                currentIndex = i;
            }
        }
        new AlertDialog.Builder(requireActivity())
                .setSingleChoiceItems(modes, currentIndex, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                    routePoint.getRoutePointInfo().getOrder().setPaymentMode(list.get(selectedPosition));
                    binding.setRoute(routePoint);
                    dialog.dismiss();
                    Log.d("TaskRouteInfo", "ShowPaymentDialog onClick = " + selectedPosition + " payment mode selected = " + list.get(selectedPosition));
                })
                .show();
    }

    /**
     * The message depends on the end time, so a start-only update shows nothing and a completion
     * shows it.
     */
    private void updateResponseMessage() {
        if (routePoint.getActualEndTime() != null) {
            showMsg(getString(R.string.visit_point_has_been_completed));
        }
    }

    /**
     * Each validator returns false only when its proof is enabled and required and has not been
     * supplied in this fragment; disabled or optional proofs pass.
     */
    private boolean validateDeliveryLocation() {
        if (deliveryProof != null && deliveryProof.getDriverLocationProof() != null && deliveryProof.getDriverLocationProof().isEnabled()) {
            if (deliveryProof.getDriverLocationProof().isRequired() && isLocation) {
                return true;
            } else if (deliveryProof.getDriverLocationProof().isRequired()) {
                showMsg(R.string.add_current_location);
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule for the signature, which only the signature dialog callback in setOnItemClick
     * supplies.
     */
    private boolean validateSignature() {
        if (deliveryProof != null && deliveryProof.getSignatureProof()!=null && deliveryProof.getSignatureProof().isEnabled()) {
            if (deliveryProof.getSignatureProof().isRequired() && isSignature) {
                return true;
            } else if (deliveryProof.getSignatureProof().isRequired()) {
                showMsg(R.string.add_singature);
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule for the driver note, counted as soon as the note dialog's text is saved, even when
     * that text is empty.
     */
    private boolean validateNote() {
        if (deliveryProof != null && deliveryProof.getNoteProof()!=null && deliveryProof.getNoteProof().isEnabled()) {
            if (deliveryProof.getNoteProof().isRequired() && isNote) {
                return true;
            } else if (deliveryProof.getNoteProof().isRequired()) {
                showMsg(R.string.add_valid_description);
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule for photos, written as one negated check; isPhoto is set as soon as a camera or
     * gallery result arrives, before the upload reply.
     */
    private boolean validDeliveryProof() {
        if (deliveryProof != null && deliveryProof.getPhotoProof()!=null && deliveryProof.getPhotoProof().isEnabled()) {
            if (deliveryProof.getPhotoProof().isRequired() && !isPhoto) {
                showMsg(R.string.add_attachment);
                return false;
            }
        }
        return true;
    }

    /**
     * Hides the task-level items and keeps the route-point hold item so the task observer and
     * update responses can toggle it later. The item is shown only when the task's tracking status
     * is 2 and the route point is not completed. An exception from the tracking status lands in
     * the catch; the hides before it still apply.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        try {
            menu.findItem(R.id.item_reassign).setVisible(false);
            menu.findItem(R.id.item_on_hold).setVisible(false);
            itemOnHold = menu.findItem(R.id.item_on_hold_routepoint);
            menu.findItem(R.id.item_inprogress).setVisible(false);

            // Hold is offered only for a started task and a route point that is not completed
            if (task.getTrackingStatus().getStatus() == 2 && routePoint != null && routePoint.getRoutePointStatus() != 2 && itemOnHold != null)
                itemOnHold.setVisible(true);
            else if (itemOnHold != null)
                itemOnHold.setVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the hold confirmation in the parent fragment manager under the tag
        // DialogUpdateStatus; setOnItemClick recognises the dialog by that tag, marks the route
        // point on hold and sends it.
        if (item.getItemId() == R.id.item_on_hold_routepoint) {
            Log.d(TAG, "RoutePoint OnHold");
            dialogModel = new AlertDialogModel(getString(R.string.do_you_want_to_hold_this_task), "", getString(R.string.sure), getString(R.string.no));
            FragmentManagerBackStack.removeFragment(getParentFragmentManager(), "DialogUpdateStatus");
            dialogEnterText = DialogEnterText.getInstance(dialogModel);
            dialogEnterText.show(getParentFragmentManager(), "DialogUpdateStatus");
            dialogEnterText.setClickListener(this);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the message text from the server off the main thread, then opens a chat with the
     * contact's number. The handler field is created when the thread object is built in onClick,
     * so it is bound to the main looper and handleMessage runs on the UI thread.
     */
    private class clsSendWhatsAppMessage extends Thread {
        String aResponse;

        @Override
        public void run() {

            try {
                WebService ws = new WebService();
                UserInfo oUserInfo = UserInfoManager.GetLoginDetails(getContext());

                String params = "";
                // The three request parameters are appended in order through
                // GlobalModule.UrlEncode, and the access token comes from the stored login
                // details.
                params = GlobalModule.UrlEncode(params, "clientID", oUserInfo.getClientID(), "1");
                params = GlobalModule.UrlEncode(params, "taskID", task.getTaskID(), "2");
                params = GlobalModule.UrlEncode(params, "routePointID", routePoint.getId(), "3");

                aResponse = ws.fnCallService(oUserInfo.getAccess_token(), params, getContext());

            } catch (Exception e) {

            }

            // Sent whether or not the call succeeded; a failure leaves aResponse null, and parsing
            // null in the handler ends in the generic error message.
            handler.sendEmptyMessage(0);
        }

        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {

                    // Progress is hidden before parsing, so it closes even when aResponse is null
                    // or not JSON and the parse below throws into the catch, which tells the driver.
                    hideProgressDialog();

                    //take action on response
                    JSONObject oJSON = new JSONObject(aResponse);
                    // The reply has to be a JSON object whose Message array holds the text in its
                    // first element.
                    JSONArray jsonArray = oJSON.getJSONArray("Message");

                    String message = jsonArray.getString(0);

                    try {
                        // The message is percent-encoded with Uri.encode before it goes into the
                        // query; when no installed app resolves the Intent, nothing opens and no
                        // message is shown.
                        String mobileNo = routePoint.getRoutePointInfo().getContact().getMobileNo();
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone="+ mobileNo + "&text=" + Uri.encode(message)));
                        PackageManager packageManager = getActivity().getPackageManager();
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), "Whatsapp not found on this device", Toast.LENGTH_SHORT).show();
                        Toast.makeText(getContext(), "Error : " + e.toString(), Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    showMsg(getString(R.string.something_went_wrong));
                }
            }
        };
    }
}
