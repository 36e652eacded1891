/*
 * Shows the signed-in student's profile. onCreateView inflates the profile layout, and
 * onViewCreated binds each view to a field, fills the name, ID and avatar from the "session"
 * shared preferences, and calls fetchProfile when a user_id is stored. fetchProfile sends a GET
 * for that ID through AuthRequests. On a "success" status it copies each key of the returned data
 * object into its matching TextView and reloads the avatar from the photo URL. The view fields are
 * shared state: onViewCreated must bind them before the response callback writes to them.
 */
package com.example.dumkalcollege;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.example.dumkalcollege.network.AuthRequests;

import org.json.JSONObject;

public class ProfileFragment extends Fragment {
    /**
     * fetchProfile appends the stored ID as the id query parameter, so an ID of 42 gives this
     * address followed by ?id=42.
     */
    private static final String PROFILE_API = "https://college.example/api/get_students.php";

    /**
     * These are bound once in onViewCreated and written later by the fetchProfile callback; until
     * onViewCreated runs they are null.
     */
    private ImageView ivAvatar;
    private TextView tvName, tvStudentId;
    private TextView tvProgram, tvDepartment, tvSession, tvSemester, tvRoll, tvRegistration;
    private TextView tvSName, tvEmail, tvPhone, tvDob, tvBlood, tvGender, tvCast, tvReligion, tvMaritalStatus, tvAadhaar, tvWhatsApp;
    private TextView tvVillage, tvPo, tvPs, tvDistrict, tvPin;
    private TextView tvFname, tvFMob, tvMname, tvMMob;
    private TextView tvGuardianName, tvGuardianPhone, tvGuardianRelationship;
    private TextView tvBanglarShikshaID, tvAbcId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Each ID must exist in fragment_profile; a missing one leaves its field null, and the
        // later setText call on it fails.
        ivAvatar = v.findViewById(R.id.ivAvatar);
        tvName = v.findViewById(R.id.tvName);
        tvStudentId = v.findViewById(R.id.tvStudentId);

        tvProgram = v.findViewById(R.id.tvProgram);
        tvDepartment = v.findViewById(R.id.tvDepartment);
        tvSession = v.findViewById(R.id.tvSession);
        tvSemester = v.findViewById(R.id.tvSemester);
        tvRoll = v.findViewById(R.id.tvRoll);
        tvRegistration = v.findViewById(R.id.tvRegistration);

        tvSName = v.findViewById(R.id.tvSName);
        tvEmail = v.findViewById(R.id.tvEmail);
        tvPhone = v.findViewById(R.id.tvPhone);
        tvDob = v.findViewById(R.id.tvDob);
        tvBlood = v.findViewById(R.id.tvBlood);
        tvGender = v.findViewById(R.id.tvGender);
        tvCast = v.findViewById(R.id.tvCast);
        tvReligion = v.findViewById(R.id.tvReligion);
        tvMaritalStatus = v.findViewById(R.id.tvMaritalStatus);
        tvAadhaar = v.findViewById(R.id.tvAadhaar);
        tvWhatsApp = v.findViewById(R.id.tvWhatsApp);

        tvVillage = v.findViewById(R.id.tvVillage);
        tvPo = v.findViewById(R.id.tvPo);
        tvPs = v.findViewById(R.id.tvPs);
        tvDistrict = v.findViewById(R.id.tvDistrict);
        tvPin = v.findViewById(R.id.tvPin);

        tvFname = v.findViewById(R.id.tvFname);
        tvFMob = v.findViewById(R.id.tvFMob);
        tvMname = v.findViewById(R.id.tvMname);
        tvMMob = v.findViewById(R.id.tvMMob);

        tvGuardianName = v.findViewById(R.id.tvGuardianName);
        tvGuardianPhone = v.findViewById(R.id.tvGuardianPhone);
        tvGuardianRelationship = v.findViewById(R.id.tvGuardianRelationship);

        tvBanglarShikshaID = v.findViewById(R.id.tvBanglarShikshaID);
        tvAbcId = v.findViewById(R.id.tvAbcId);

        // local session values
        SharedPreferences sp = requireContext().getSharedPreferences("session", Context.MODE_PRIVATE);
        // user_id defaults to null and the other two keys default to empty; TextUtils.isEmpty
        // treats both alike, so a missing key leaves the layout's own text in place.
        String studentId = sp.getString("user_id", null);
        String sessionName = sp.getString("name", "");
        String sessionImage = sp.getString("profile_image", "");

        if (!TextUtils.isEmpty(sessionName)) tvName.setText(sessionName);
        if (!TextUtils.isEmpty(studentId)) tvStudentId.setText("ID: " + studentId);
        if (!TextUtils.isEmpty(sessionImage)) {
            // The cached image shows at once, with the launcher icon as the placeholder while it
            // loads; a non-empty photo from the server later loads over it.
            Glide.with(this).load(sessionImage).placeholder(R.mipmap.ic_launcher).into(ivAvatar);
        }

        // Without a stored ID no request is made, and only the session values above are shown.
        if (!TextUtils.isEmpty(studentId)) {
            fetchProfile(studentId);
        }
    }


    private void fetchProfile(@NonNull String studentId) {
        String url = PROFILE_API + "?id=" + studentId;
        AuthRequests.AuthJsonObjectRequest req = new AuthRequests.AuthJsonObjectRequest(
                requireContext(),
                Request.Method.GET,
                url,
                null,
                resp -> {
                    // getJSONObject throws when data is absent or is not an object; the catch then
                    // leaves every field unchanged, as does any status other than success.
                    try {
                        // optString yields an empty string for a missing status, so the equals
                        // check fails instead of throwing.
                        if ("success".equals(resp.optString("status"))) {
                            JSONObject d = resp.getJSONObject("data");

                            // The dash is the fallback shown when the key is missing from data.
                            tvProgram.setText(d.optString("program_category", "—"));
                            tvDepartment.setText(d.optString("department", "—"));
                            tvSession.setText(d.optString("session", "—"));
                            tvSemester.setText(d.optString("semester", "—"));
                            tvRoll.setText(d.optString("roll", "—"));
                            tvRegistration.setText(d.optString("registration_no", "—"));

                            tvSName.setText(d.optString("studentname", "—"));
                            tvEmail.setText(d.optString("stu_email", "—"));
                            tvPhone.setText(d.optString("stu_mobile_no", "—"));
                            tvDob.setText(d.optString("dob", "—"));
                            tvBlood.setText(d.optString("blood_group", "—"));
                            tvGender.setText(d.optString("gender", "—"));
                            tvCast.setText(d.optString("category", "—"));
                            tvReligion.setText(d.optString("religion", "—"));
                            tvMaritalStatus.setText(d.optString("marital_status", "—"));
                            tvAadhaar.setText(d.optString("aadhaar_number", "—"));
                            tvWhatsApp.setText(d.optString("stu_wp_no", "—"));

                            tvVillage.setText(d.optString("stu_contact_village", "—"));
                            tvPo.setText(d.optString("stu_post_office", "—"));
                            tvPs.setText(d.optString("stu_police_station", "—"));
                            tvDistrict.setText(d.optString("stu_contact_district", "—"));
                            tvPin.setText(d.optString("stu_pin_code", "—"));

                            tvFname.setText(d.optString("fathername", "—"));
                            tvFMob.setText(d.optString("father_mobile_no", "—"));
                            tvMname.setText(d.optString("mothername", "—"));
                            tvMMob.setText(d.optString("mother_mobile_no", "—"));

                            tvGuardianName.setText(d.optString("guardian_name", "—"));
                            tvGuardianPhone.setText(d.optString("guardian_mobile_no", "—"));
                            tvGuardianRelationship.setText(d.optString("stu_guardian_relationship", "—"));

                            tvBanglarShikshaID.setText(d.optString("banglarshikshaid", "—"));
                            tvAbcId.setText(d.optString("abc_nm", "—"));


                            // The empty default skips the reload, so the avatar loaded from the
                            // session stays.
                            String img = d.optString("photo", "");
                            if (!TextUtils.isEmpty(img)) {
                                // Inside the lambda, this is the fragment, so Glide ties the load
                                // to the fragment's lifecycle.
                                Glide.with(this).load(img).placeholder(R.mipmap.ic_launcher).into(ivAvatar);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                },
                err -> { }
        );
        // Each call builds a new queue from the context and the view's lifecycle owner;
        // requireContext throws if the fragment is no longer attached.
        AuthRequests.newRequestQueue(requireContext(), getViewLifecycleOwner()).add(req);
    }

    /**
     * Joins only the non-null, non-empty parts and puts sep between the kept ones, so
     * joinNonEmpty(", ", "A", "", null, "B") gives "A, B". With no kept parts the result is an
     * empty string.
     */
    private String joinNonEmpty(String sep, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (!TextUtils.isEmpty(p)) {
                if (sb.length() > 0) sb.append(sep);
                sb.append(p);
            }
        }
        return sb.toString();
    }
}
