/*
 * Holds typed references to the avatar ImageView and the TextViews of the fragment_profile layout,
 * whose root is a ScrollView, so callers reach them without repeated lookups. A binding comes from
 * inflate, which inflates R.layout.fragment_profile, optionally adds the root to a parent, and
 * hands that root to bind, or from bind alone on a hierarchy inflated elsewhere. bind resolves
 * every child id in a fixed order, stops at the first one absent and throws with that id's
 * resource name. Only when all are found does it cast the root and call the private constructor,
 * after which the instance exposes the views as final fields and the root through getRoot.
 */
package com.example.dumkalcollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dumkalcollege.R;

/**
 * Implementing ViewBinding lets code typed against that interface get the root through getRoot;
 * with the constructor private, instances come only from bind, called directly or through inflate.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out by getRoot; typed as ScrollView because bind
   * casts the root to that type before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The only image view held here; like every public field it is final and assigned once in the
   * constructor, so a binding never switches to another hierarchy after it is made.
   */
  @NonNull
  public final ImageView ivAvatar;

  /**
   * The TextView fields from here to tvWhatsApp follow one pattern: each matches the id of the
   * same name and is non-null, because bind refuses to build a binding when any of them is absent.
   */
  @NonNull
  public final TextView tvAadhaar;

  @NonNull
  public final TextView tvAbcId;

  @NonNull
  public final TextView tvBanglarShikshaID;

  @NonNull
  public final TextView tvBlood;

  @NonNull
  public final TextView tvCast;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFMob;

  @NonNull
  public final TextView tvFname;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGuardianName;

  @NonNull
  public final TextView tvGuardianPhone;

  @NonNull
  public final TextView tvGuardianRelationship;

  @NonNull
  public final TextView tvMMob;

  @NonNull
  public final TextView tvMaritalStatus;

  @NonNull
  public final TextView tvMname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvPo;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvPs;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvReligion;

  @NonNull
  public final TextView tvRoll;

  @NonNull
  public final TextView tvSName;

  @NonNull
  public final TextView tvSemester;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvStudentId;

  @NonNull
  public final TextView tvVillage;

  @NonNull
  public final TextView tvWhatsApp;

  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvAadhaar, @NonNull TextView tvAbcId,
      @NonNull TextView tvBanglarShikshaID, @NonNull TextView tvBlood, @NonNull TextView tvCast,
      @NonNull TextView tvDepartment, @NonNull TextView tvDistrict, @NonNull TextView tvDob,
      @NonNull TextView tvEmail, @NonNull TextView tvFMob, @NonNull TextView tvFname,
      @NonNull TextView tvGender, @NonNull TextView tvGuardianName,
      @NonNull TextView tvGuardianPhone, @NonNull TextView tvGuardianRelationship,
      @NonNull TextView tvMMob, @NonNull TextView tvMaritalStatus, @NonNull TextView tvMname,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPin,
      @NonNull TextView tvPo, @NonNull TextView tvProgram, @NonNull TextView tvPs,
      @NonNull TextView tvRegistration, @NonNull TextView tvReligion, @NonNull TextView tvRoll,
      @NonNull TextView tvSName, @NonNull TextView tvSemester, @NonNull TextView tvSession,
      @NonNull TextView tvStudentId, @NonNull TextView tvVillage, @NonNull TextView tvWhatsApp) {
    // Plain assignments with no checks; the views themselves stay part of the hierarchy under
    // rootView.
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAadhaar = tvAadhaar;
    this.tvAbcId = tvAbcId;
    this.tvBanglarShikshaID = tvBanglarShikshaID;
    this.tvBlood = tvBlood;
    this.tvCast = tvCast;
    this.tvDepartment = tvDepartment;
    this.tvDistrict = tvDistrict;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvFMob = tvFMob;
    this.tvFname = tvFname;
    this.tvGender = tvGender;
    this.tvGuardianName = tvGuardianName;
    this.tvGuardianPhone = tvGuardianPhone;
    this.tvGuardianRelationship = tvGuardianRelationship;
    this.tvMMob = tvMMob;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvMname = tvMname;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPin = tvPin;
    this.tvPo = tvPo;
    this.tvProgram = tvProgram;
    this.tvPs = tvPs;
    this.tvRegistration = tvRegistration;
    this.tvReligion = tvReligion;
    this.tvRoll = tvRoll;
    this.tvSName = tvSName;
    this.tvSemester = tvSemester;
    this.tvSession = tvSession;
    this.tvStudentId = tvStudentId;
    this.tvVillage = tvVillage;
    this.tvWhatsApp = tvWhatsApp;
  }

  /**
   * Narrows the interface's View return type to ScrollView through a covariant return, so callers
   * get the concrete root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; without a parent, the
   * root's layout parameters are not generated, and the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For callers that have a container, such as a fragment building its view; when attachToParent
   * is true the root is appended to parent as its last child.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params
    // for the root, and inflate then returns the layout's own root instead of the parent, which is
    // the view bind expects to cast.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching is done by hand after inflating, so the same root View reaches bind whether or not
    // it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any hierarchy inflated from this layout, not only on one from inflate; each child is
   * resolved once here, so later field reads cost no search.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block acts as a forward jump: a failed lookup breaks out with id still holding
    // that lookup's id, while full success returns from inside, so the code after the block runs
    // only on failure.
    missingId: {
      // id is assigned before each lookup instead of being passed inline so that its value
      // survives the break and can name the missing view in the message below.
      id = R.id.ivAvatar;
      // Lookups run in a fixed order and only the first absent view is reported: if tvAadhaar and
      // tvWhatsApp were both missing, id would hold R.id.tvAadhaar at the break and tvWhatsApp
      // would never be searched.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAadhaar;
      TextView tvAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaar == null) {
        break missingId;
      }

      id = R.id.tvAbcId;
      TextView tvAbcId = ViewBindings.findChildViewById(rootView, id);
      if (tvAbcId == null) {
        break missingId;
      }

      id = R.id.tvBanglarShikshaID;
      TextView tvBanglarShikshaID = ViewBindings.findChildViewById(rootView, id);
      if (tvBanglarShikshaID == null) {
        break missingId;
      }

      id = R.id.tvBlood;
      TextView tvBlood = ViewBindings.findChildViewById(rootView, id);
      if (tvBlood == null) {
        break missingId;
      }

      id = R.id.tvCast;
      TextView tvCast = ViewBindings.findChildViewById(rootView, id);
      if (tvCast == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFMob;
      TextView tvFMob = ViewBindings.findChildViewById(rootView, id);
      if (tvFMob == null) {
        break missingId;
      }

      id = R.id.tvFname;
      TextView tvFname = ViewBindings.findChildViewById(rootView, id);
      if (tvFname == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGuardianName;
      TextView tvGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianName == null) {
        break missingId;
      }

      id = R.id.tvGuardianPhone;
      TextView tvGuardianPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianPhone == null) {
        break missingId;
      }

      id = R.id.tvGuardianRelationship;
      TextView tvGuardianRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianRelationship == null) {
        break missingId;
      }

      id = R.id.tvMMob;
      TextView tvMMob = ViewBindings.findChildViewById(rootView, id);
      if (tvMMob == null) {
        break missingId;
      }

      id = R.id.tvMaritalStatus;
      TextView tvMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tvMname;
      TextView tvMname = ViewBindings.findChildViewById(rootView, id);
      if (tvMname == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tvPo;
      TextView tvPo = ViewBindings.findChildViewById(rootView, id);
      if (tvPo == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tvPs;
      TextView tvPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      id = R.id.tvRegistration;
      TextView tvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tvReligion;
      TextView tvReligion = ViewBindings.findChildViewById(rootView, id);
      if (tvReligion == null) {
        break missingId;
      }

      id = R.id.tvRoll;
      TextView tvRoll = ViewBindings.findChildViewById(rootView, id);
      if (tvRoll == null) {
        break missingId;
      }

      id = R.id.tvSName;
      TextView tvSName = ViewBindings.findChildViewById(rootView, id);
      if (tvSName == null) {
        break missingId;
      }

      id = R.id.tvSemester;
      TextView tvSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvSemester == null) {
        break missingId;
      }

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      TextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      TextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      // The ScrollView cast runs after all children were found, so a missing child is reported
      // before a root of the wrong type, which fails here with ClassCastException.
      return new FragmentProfileBinding((ScrollView) rootView, ivAvatar, tvAadhaar, tvAbcId,
          tvBanglarShikshaID, tvBlood, tvCast, tvDepartment, tvDistrict, tvDob, tvEmail, tvFMob,
          tvFname, tvGender, tvGuardianName, tvGuardianPhone, tvGuardianRelationship, tvMMob,
          tvMaritalStatus, tvMname, tvName, tvPhone, tvPin, tvPo, tvProgram, tvPs, tvRegistration,
          tvReligion, tvRoll, tvSName, tvSemester, tvSession, tvStudentId, tvVillage, tvWhatsApp);
    }
    // getResourceName turns the numeric id into its package-qualified name, so a missing tvDob
    // yields a message ending in a name of the form package:id/tvDob.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception needs no throws clause, and a half-filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
