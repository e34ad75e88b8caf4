/*
 * Declares the HTTP endpoints of the engineer app's backend as a Retrofit interface, which
 * Repository calls and turns into callbacks. The three login-flow methods take only a form field
 * map and return RxJava Observables. The later calls mostly take a header map carrying the Auth
 * token and return Retrofit Calls that Repository enqueues. Paths are relative, so each one
 * resolves against the base URL of whichever Retrofit instance builds this interface.
 */
package com.lanretor.engineer.Retrofit;

import com.lanretor.engineer.Model.Customer.Customer;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.MatirialInword.MatirialInword;
import com.lanretor.engineer.Model.MatirialInword.MatirialInwordAddSuccess;
import com.lanretor.engineer.Model.MatirialOutword.MatirialOutword;
import com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordAddSuccess;
import com.lanretor.engineer.Model.OrderReparation.Bottom.OrderReparations;
import com.lanretor.engineer.Model.OrderReparation.OrderReparationsGetById;
import com.lanretor.engineer.Model.RunningNotesAndImage.RunningNoteImageAdd;
import com.lanretor.engineer.Model.RunningNotesAndImage.RunningNotesImages;
import com.lanretor.engineer.Model.Success;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface APIService {

  /**
   * FormUrlEncoded with FieldMap sends each map entry as a name=value pair in the request body, so
   * the mobile and password that Repository supplies travel there rather than in the URL.
   */
  @FormUrlEncoded
  @POST("api/engineerLogin/login")
  Observable<Engineer> checkLogin(@FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST("api/engineerLogin/verify_mobile")
  Observable<Engineer> verifyOtp(@FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST("api/engineerLogin/reset_password")
  Observable<Engineer> resertPassword(@FieldMap Map<String, String> params);

  /**
   * Only a query map is taken, so every entry of the map Repository passes goes into the URL query
   * string, including an Auth entry, and none of them becomes a header.
   */
  @GET("api/customer/customers")
  Call<Customer> getCustomers(@QueryMap Map<String, String> params);
  @GET("api/order/engineer_orders")
  Call<OrderReparations> getOrderReparations(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> params);
  @GET("api/order/engineer_order")
  Call<OrderReparationsGetById> getOrderReparationsById(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> params);
  @FormUrlEncoded
  @POST("api/materialInword/material_inword")
  Call<MatirialInwordAddSuccess> addMatirialInword(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> params);
  @GET("api/engineerMaterial/material_inwords")
  Observable<MatirialInword> getMatirialInwords(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> params);
  @FormUrlEncoded
  @POST("api/materialOutword/material_outword")
  Call<MatirialOutwordAddSuccess> addMatirialOutword(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> params);
  @GET("api/engineerMaterial/material_outwords")
  Observable<MatirialOutword> getMatirialOutwords(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> params);
  /**
   * Each PartMap entry becomes a form part named by its key, and the single Part carries the image
   * file.
   */
  @Multipart
  @POST("api/imageUpload/image")
  Call<RunningNoteImageAdd> addRunningNotesImage(@HeaderMap Map<String, String> header, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);
  @GET("api/imageUpload/engineer_images")
  Call<RunningNotesImages> getRunningNotesAndImages(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> params);
  /**
   * A PUT with a form body, through which Repository sends tracking=1 together with the order,
   * engineer and firebase ids.
   */
  @FormUrlEncoded
  @PUT("api/engineer/engineer")
  Call<Success> startTrip(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> params);

}
