/*
 * Wraps each APIService endpoint in a method that builds the header and parameter maps, starts the
 * request asynchronously and reports the parsed body through a ResultCallback's onResultCallBack.
 * In most cases a failure shows a toast and then calls onErrorResultCallBack. Login, OTP, password
 * reset and the material listings go through RxJava, subscribing on the io scheduler and observing
 * on the Android main thread so the callbacks can touch the UI. The other calls use Retrofit's
 * enqueue. Every request method reads the single instance's apiService field, which stays null
 * until setRepo has the App's component inject it.
 */
package com.lanretor.engineer.Retrofit;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.lanretor.engineer.App;
import com.lanretor.engineer.Interfaces.ResultCallback;
import com.lanretor.engineer.Model.Customer.Customer;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.MatirialInword.MatirialInword;
import com.lanretor.engineer.Model.MatirialInword.MatirialInwordAddSuccess;
import com.lanretor.engineer.Model.MatirialInword.MatirialInwordData;
import com.lanretor.engineer.Model.MatirialOutword.MatirialOutword;
import com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordAddSuccess;
import com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordData;
import com.lanretor.engineer.Model.OrderReparation.Bottom.OrderReparations;
import com.lanretor.engineer.Model.OrderReparation.OrderReparationsGetById;
import com.lanretor.engineer.Model.RunningNotesAndImage.RunningNoteImageAdd;
import com.lanretor.engineer.Model.RunningNotesAndImage.RunningNotesImages;
import com.lanretor.engineer.Model.RunningNotesAndImage.RunningNotesImagesData;
import com.lanretor.engineer.Model.Success;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Created eagerly, and the private constructor leaves getInstance as the only way to reach it, so
 * all callers share one apiService.
 */
public class Repository {

    /**
     * Package-private so the members injector in this package can assign it directly; it is null
     * until injection runs.
     */
    @Inject
    APIService apiService;

    private static final Repository ourInstance = new Repository();

    public static Repository getInstance() {
        return ourInstance;
    }

    private Repository() {
    }

    /**
     * Sends mobile and password as form fields. A failed request shows a toast and reaches
     * resultCallback's onErrorResultCallBack.
     */
    public void checkLogin(String mobile, String password, Context context,ResultCallback resultCallback){

        // The keys become form field names: for mobile M and password P the body carries mobile=M
        // and password=P, in the HashMap's iteration order.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);

        try {
            // Nothing runs until subscribe is called. The request then executes on an io thread,
            // and every Observer method below runs on the main thread, which the toasts need.
            apiService.checkLogin(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Engineer>() {
                        @Override
                        public void onComplete() {
                            // These logs use an empty tag and only trace the subscription
                            // lifecycle.
                            Log.d("", "Complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request lands here: the throwable's message is toasted, and
                            // the caller learns only that the error callback fired.
                            Log.d("", "");
                            // Concatenating with "" turns a null message into the text null
                            // instead of throwing.
                            Toasty.error(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            resultCallback.onErrorResultCallBack("");
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.d("", "Subsicribe");
                        }

                        @Override
                        public void onNext(Engineer engineer) {
                            // The parsed Engineer is handed on as the result; onComplete then
                            // follows without any further callback.
                            resultCallback.onResultCallBack(engineer);
                        }
                    });
        }catch (Exception e){
            Toasty.error(context,"Somthing went wrong", Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * Same flow as checkLogin, sending the form fields mobile and otp to the verify_mobile
     * endpoint.
     */
    public void verifyOtp(String mobile, String otp, Context context,ResultCallback resultCallback){

        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("otp", otp);

        try {
            apiService.verifyOtp(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Engineer>() {
                        @Override
                        public void onComplete() {
                            Log.d("", "Complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("", "");
                            Toasty.error(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            resultCallback.onErrorResultCallBack("");
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.d("", "Subsicribe");
                        }

                        @Override
                        public void onNext(Engineer engineer) {
                            resultCallback.onResultCallBack(engineer);
                        }
                    });
        }catch (Exception e){
            Toasty.error(context,"Somthing went wrong", Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * Calls the endpoint method resertPassword. Failures reach the caller as in checkLogin.
     */
    public void resetPassword(String mobile,String password,Context context,ResultCallback resultCallback){

        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);

        try {
            apiService.resertPassword(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Engineer>() {
                        @Override
                        public void onComplete() {
                            Log.d("", "Complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("", "");
                            Toasty.error(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            resultCallback.onErrorResultCallBack("");
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.d("", "Subsicribe");
                        }

                        @Override
                        public void onNext(Engineer engineer) {
                            resultCallback.onResultCallBack(engineer);
                        }
                    });
        }catch (Exception e){
            Toasty.error(context,"Somthing went wrong", Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * Only auth is used. The engineerId argument is not read.
     */
    public void getCustomerData(String engineerId,String auth,Context context,ResultCallback resultCallback){
        // This map is passed as getCustomers' query map, so Auth is sent as a query parameter
        // named Auth rather than as a header.
        Map<String, String> header = new HashMap<>();
        header.put("Auth", auth);
        // enqueue runs the request off the calling thread, and on Android Retrofit posts
        // onResponse and onFailure back to the main thread, where the toast can be shown.
        apiService.getCustomers(header).enqueue(new Callback<Customer>() {
            @Override
            public void onResponse(Call<Customer> call, Response<Customer> response) {
                // Runs for any HTTP response, success or not; for a non-2xx status Retrofit's
                // body() is null, and that null reaches the caller.
                resultCallback.onResultCallBack(response.body());

            }

            @Override
            public void onFailure(Call<Customer> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }
    /**
     * Sends Auth as a header and engineer_id as a query parameter; the caller gets the
     * OrderReparations body, or null for a non-2xx reply.
     */
    public void getOrderReparations(String engineerId, String auth,Context context,ResultCallback resultCallback){
        Map<String, String> header = new HashMap<>();
        header.put("Auth", auth);
        Map<String, String> params = new HashMap<>();
        params.put("engineer_id", engineerId);
        apiService.getOrderReparations(header,params).enqueue(new Callback<OrderReparations>() {
            @Override
            public void onResponse(Call<OrderReparations> call, Response<OrderReparations> response) {
                resultCallback.onResultCallBack(response.body());

            }

            @Override
            public void onFailure(Call<OrderReparations> call, Throwable t) {
                resultCallback.onErrorResultCallBack("");
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * id is the order id.
     */
    public void getOrderReparationsById(String id, String auth,Context context,ResultCallback resultCallback){
        Map<String, String> header = new HashMap<>();
        header.put("Auth", auth);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Auth goes as a header and id as a query parameter; the body is passed through unchanged,
        // and it is null when the status is not 2xx.
        apiService.getOrderReparationsById(header,params).enqueue(new Callback<OrderReparationsGetById>() {
            @Override
            public void onResponse(Call<OrderReparationsGetById> call, Response<OrderReparationsGetById> response) {
                resultCallback.onResultCallBack(response.body());

            }

            @Override
            public void onFailure(Call<OrderReparationsGetById> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }
    /**
     * Copies six fields of matirialInwordData into form fields, adds added_by fixed at "1", and
     * sends them all with the Auth header.
     */
    public void addMatirialInword(String auth,Context context,MatirialInwordData matirialInwordData,ResultCallback resultCallback){
        Map<String, String> header = new HashMap<>();
        header.put("Auth",auth);
        Map<String, String> params = new HashMap<>();
        params.put("date",matirialInwordData.getDate());
        params.put("engineer_id",matirialInwordData.getEngineerId());
        params.put("material_taken",matirialInwordData.getMaterialTaken());
        params.put("material_use",matirialInwordData.getMaterialUse());
        params.put("material_return",matirialInwordData.getMaterialReturn());
        params.put("id_nominativo",matirialInwordData.getId_nominativo());
        params.put("added_by","1");
        // Responses are handled like the other enqueued calls: the body goes to the caller, and on
        // failure the throwable's message is toasted before the error callback.
        apiService.addMatirialInword(header,params).enqueue(new Callback<MatirialInwordAddSuccess>() {
            @Override
            public void onResponse(Call<MatirialInwordAddSuccess> call, Response<MatirialInwordAddSuccess> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<MatirialInwordAddSuccess> call, Throwable t) {
                // Shows the throwable's message, then tells the caller.
                Toast.makeText(context, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");

            }
        });
    }
    /**
     * Same fields as addMatirialInword, plus type fixed at "1".
     */
    public void addMatirialOutword(String auth,Context context,MatirialOutwordData matirialOutwordData,ResultCallback resultCallback){
        Map<String, String> header = new HashMap<>();
        header.put("Auth",auth);
        Map<String, String> params = new HashMap<>();
        params.put("date",matirialOutwordData.getDate());
        params.put("engineer_id",matirialOutwordData.getEngineerId());
        params.put("material_taken",matirialOutwordData.getMaterialTaken());
        params.put("material_use",matirialOutwordData.getMaterialUse());
        params.put("material_return",matirialOutwordData.getMaterialReturn());
        params.put("id_nominativo",matirialOutwordData.getId_nominativo());
        params.put("type","1");
        params.put("added_by","1");
        // Handled like addMatirialInword, including the "" + message toast that tolerates a null
        // message.
        apiService.addMatirialOutword(header,params).enqueue(new Callback<MatirialOutwordAddSuccess>() {
            @Override
            public void onResponse(Call<MatirialOutwordAddSuccess> call, Response<MatirialOutwordAddSuccess> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<MatirialOutwordAddSuccess> call, Throwable t) {
                Toast.makeText(context, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");

            }
        });
    }
    /**
     * Builds a multipart upload. The file at getPath() goes in the "img_name" part under its own
     * file name, and four text parts go in the part map. Without a file path no "img_name" part
     * is sent and the server answers for the missing image; the others become text/plain parts.
     */
    public void addRunningNotesAndImage(String auth,RunningNotesImagesData runningNotesImagesData,Context context,ResultCallback resultCallback){
        MultipartBody.Part body = null;
        // A file part is built only for a non-null path; whether the file exists is not checked
        // here.
        if (runningNotesImagesData.getPath() != null) {
            File file = new File(runningNotesImagesData.getPath());
            // OkHttp reads a file-backed body only when it writes the request, so the file at this
            // path must still exist when the upload runs.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // For a path such as dir/a.jpg, the part is named img_name and carries the file name
            // a.jpg.
            body = MultipartBody.Part.createFormData("img_name", file.getName(), requestFile);
        }
        // Each value is wrapped as a text/plain body so that the PartMap below sends it as its own
        // form part under its map key.
        RequestBody addedBy = MultipartBody.create(MediaType.parse("text/plain"), runningNotesImagesData.getAddedBy());
        RequestBody date = MultipartBody.create(MediaType.parse("text/plain"), runningNotesImagesData.getDate());
        RequestBody engineerId = MultipartBody.create(MediaType.parse("text/plain"), runningNotesImagesData.getEngineerId());
        RequestBody description = MultipartBody.create(MediaType.parse("text/plain"), runningNotesImagesData.getDescription());

        Map<String, String> header = new HashMap<>();
        header.put("Auth",auth);
        // The map keys become the part names added_by, date, engineer_id and description.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("added_by",addedBy);
        params.put("date",date);
        params.put("engineer_id",engineerId);
        params.put("description",description);

        apiService.addRunningNotesImage(header,params,body).enqueue(new Callback<RunningNoteImageAdd>() {
            @Override
            public void onResponse(Call<RunningNoteImageAdd> call, Response<RunningNoteImageAdd> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<RunningNoteImageAdd> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * The arguments come as auth then engineerId, the reverse of getMatirialInwords; engineer_id
     * goes in the query and Auth in a header.
     */
    public void getRunningNotesAndImages(String auth,String engineerId,Context context,ResultCallback resultCallback){
        Map<String, String> header = new HashMap<>();
        header.put("Auth", auth);
        Map<String, String> params = new HashMap<>();
        params.put("engineer_id", engineerId);
        apiService.getRunningNotesAndImages(header,params).enqueue(new Callback<RunningNotesImages>() {
            @Override
            public void onResponse(Call<RunningNotesImages> call, Response<RunningNotesImages> response) {
                resultCallback.onResultCallBack(response.body());

            }

            @Override
            public void onFailure(Call<RunningNotesImages> call, Throwable t) {
                resultCallback.onErrorResultCallBack("");
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Same RxJava flow as checkLogin, but as a GET with Auth in a header and engineer_id in the
     * query; the MatirialInword result reaches onResultCallBack.
     */
    public void getMatirialInwords(String engineerId,String auth,Context context,ResultCallback resultCallback){
        Map<String, String> header = new HashMap<>();
        header.put("Auth", auth);
        Map<String, String> params = new HashMap<>();
        params.put("engineer_id", engineerId);
        try {
            apiService.getMatirialInwords(header,params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MatirialInword>() {
                        @Override
                        public void onComplete() {
                            Log.d("", "Complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("", "");
                            Toasty.error(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            resultCallback.onErrorResultCallBack("");
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.d("", "Subsicribe");
                        }

                        @Override
                        public void onNext(MatirialInword matirialInword) {
                            resultCallback.onResultCallBack(matirialInword);
                        }
                    });
        }catch (Exception e){
            Toasty.error(context,"Somthing went wrong", Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * Mirrors getMatirialInwords against the material_outwords endpoint and delivers a
     * MatirialOutword.
     */
    public void getMatirialOutword(String engineerId,String auth,Context context,ResultCallback resultCallback){
        Map<String, String> header = new HashMap<>();
        header.put("Auth", auth);
        Map<String, String> params = new HashMap<>();
        params.put("engineer_id", engineerId);
        try {
            apiService.getMatirialOutwords(header,params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MatirialOutword>() {
                        @Override
                        public void onComplete() {
                            Log.d("", "Complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("", "");
                            Toasty.error(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            resultCallback.onErrorResultCallBack("");
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.d("", "Subsicribe");
                        }

                        @Override
                        public void onNext(MatirialOutword matirialOutword) {
                            resultCallback.onResultCallBack(matirialOutword);
                        }
                    });
        }catch (Exception e){
            Toasty.error(context,"Somthing went wrong", Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * Sends a PUT form with tracking=1 plus the order, engineer and firebase ids, with Auth in the
     * headers alongside an explicit form Content-Type.
     */
    public void startTrip(Context context,String auth , String orderId, String engineerId, String firebaseId, ResultCallback resultCallback){
        Map<String, String> header = new HashMap<>();
        header.put("Auth",auth);
        header.put("Content-Type", "application/x-www-form-urlencoded");


        // tracking is fixed at "1" on every call of this method.
        Map<String, String> params = new HashMap<>();
        params.put("tracking","1");
        params.put("engineer_id",engineerId);
        params.put("firebase_id",firebaseId);
        params.put("order_id",orderId);

        apiService.startTrip(header,params).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                // The Success body, or null for a non-2xx status, is handed to the caller.
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                Toast.makeText(context, ""+t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Hands this instance to the App's component for injection. The Application must be an App or
     * the cast throws ClassCastException, and the request methods depend on this having run first.
     */
    public void setRepo(Application application) {
        ((App) application).getAppComponent().inject(this);
    }
}
