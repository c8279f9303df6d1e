/*
 * Holds one list entry's values as plain strings and string arrays, written and read through
 * paired accessors. The fields cover several unrelated kinds of record: contact details,
 * attendance punches, fees, mobile plan details and titles. A given item uses only some of them,
 * and the rest stay null. No accessor validates or converts anything, so numeric-looking values
 * such as fees stay text exactly as set.
 */
package com.garvovik.dell.diverseyexpress.UTIL;

public class ListItem {
    /**
     * Every field starts null and changes only through its setter. Near-identical names are
     * separate fields: emai and email, addres and address, designation and employee_designation
     * each hold their own value. Setting one never changes the getter of the other.
     */
    private String phone,profile_subtitle[], category, password,employee_designation,manufacture,
            model, status, id, in, out,profile_title[],
    code, name, emai, email,contact,manager, site, address,
            attendance_date,attendance_punch_in_time,attendance_punch_in_location,attendance_punch_out_time,
            attendance_punch_out_location,attendance_punch_in_ip,designation,attendance_punch_out_ip,advance_fee,
            bank_fee,sponsor_fee,company_fee,balance_fee,addres;
    /**
     * The Mob fields and image follow the same rule as the fields above: null until set, stored
     * without conversion.
     */
    private String Mobprovider,Mobmobileplan,Mobphone,Mobcalls_free,Mobtext_free,Mobdata_allowance,image;

    /**
     * title and title_date are independent arrays. Nothing keeps their lengths equal, so code that
     * reads them in parallel must check both lengths.
     */
    private String title[];
    private String title_date[];

    /**
     * Array getters and setters pass the array reference itself. Writing into an array after
     * setting it, or after getting it, changes what this item holds.
     */
    public String[] getProfile_title() {
        return profile_title;
    }

    public void setProfile_title(String[] profile_title) {
        this.profile_title = profile_title;
    }

    public String[] getProfile_subtitle() {
        return profile_subtitle;
    }

    public void setProfile_subtitle(String[] profile_subtitle) {
        this.profile_subtitle = profile_subtitle;
    }

    /**
     * in and out use the get_ and set_ underscore form and hold strings with no enforced format.
     */
    public String get_in() {
        return in;
    }

    public void set_in(String in) {
        this.in = in;
    }

    public String get_out() {
        return out;
    }

    public void set_out(String out) {
        this.out = out;
    }

    public String get_password() {
        return password;
    }

    public void set_password(String password) {
        this.password = password;
    }

    public String get_id() {
        return id;
    }

    public void set_id(String id) {
        this.id = id;
    }

    public String get_site() {
        return site;
    }

    public void set_site(String site) {
        this.site = site;
    }

    public String get_addres() {
        return addres;
    }

    public void set_addres(String addres) {
        this.addres = addres;
    }

    public String get_manager() {
        return manager;
    }

    public void set_manager(String manager) {
        this.manager = manager;
    }

    public String get_emai() {
        return emai;
    }

    public void set_emai(String emai) {
        this.emai = emai;
    }
    public String get_contact() {
        return contact;
    }

    public void set_contact(String contact) {
        this.contact = contact;
    }
    public String get_Mobprovider() {
        return Mobprovider;
    }

    public void set_Mobprovider(String Mobprovider) {
        this.Mobprovider = Mobprovider;
    }

    public String get_Mobmobileplan() {
        return Mobmobileplan;
    }

    public void set_Mobmobileplan(String Mobmobileplan) {
        this.Mobmobileplan = Mobmobileplan;
    }

    public String get_Mobphone() {
        return Mobphone;
    }

    public void set_Mobphone(String Mobphone) {
        this.Mobphone = Mobphone;
    }

    public String get_Mobcalls_free() {
        return Mobcalls_free;
    }

    public void set_Mobcalls_free(String Mobcalls_free) {
        this.Mobcalls_free = Mobcalls_free;
    }

    public String get_Mobtext_free() {
        return Mobtext_free;
    }

    public void set_Mobtext_free(String Mobtext_free) {
        this.Mobtext_free = Mobtext_free;
    }

    public String get_Mobdata_allowance() {
        return Mobdata_allowance;
    }

    public void set_Mobdata_allowance(String Mobdata_allowance) {
        this.Mobdata_allowance = Mobdata_allowance;
    }

    public String get_code() {
        return code;
    }

    public void set_code(String code) {
        this.code = code;
    }

    public String get_category() {
        return category;
    }

    public void set_category(String category) {
        this.category = category;
    }
    public String get_status() {
        return status;
    }

    public void set_status(String status) {
        this.status = status;
    }

    public String get_name() {
        return name;
    }

    public void set_name(String name) {
        this.name = name;
    }
    public String get_email() {
        return email;
    }

    public void set_email(String email) {
        this.email = email;
    }
    public String get_address() {
        return address;
    }

    public void set_address(String address) {
        this.address = address;
    }
    /**
     * The attendance and employee_designation accessors drop the underscore after get and set,
     * unlike most accessors here. For example, getattendance_date pairs with setattendance_date.
     */
    public String getattendance_date() {
        return attendance_date;
    }

    public void setattendance_date(String attendance_date) {
        this.attendance_date = attendance_date;
    }

    public String getemployee_designation() {
        return employee_designation;
    }

    public void setemployee_designation(String employee_designation) {
        this.employee_designation = employee_designation;
    }

    public String getattendance_punch_in_time() {
        return attendance_punch_in_time;
    }

    public void setattendance_punch_in_time(String attendance_punch_in_time) {
        this.attendance_punch_in_time = attendance_punch_in_time;
    }

    public String getattendance_punch_in_location() {
        return attendance_punch_in_location;
    }

    public void setattendance_punch_in_location(String attendance_punch_in_location) {
        this.attendance_punch_in_location = attendance_punch_in_location;
    }

    public String getattendance_punch_out_time() {
        return attendance_punch_out_time;
    }

    public void setattendance_punch_out_time(String attendance_punch_out_time) {
        this.attendance_punch_out_time = attendance_punch_out_time;
    }

    public String getattendance_punch_out_location() {
        return attendance_punch_out_location;
    }

    public void setattendance_punch_out_location(String attendance_punch_out_location) {
        this.attendance_punch_out_location = attendance_punch_out_location;
    }

    public String getattendance_punch_in_ip() {
        return attendance_punch_in_ip;
    }

    public void setattendance_punch_in_ip(String attendance_punch_in_ip) {
        this.attendance_punch_in_ip = attendance_punch_in_ip;
    }

    public String getattendance_punch_out_ip() {
        return attendance_punch_out_ip;
    }

    public void setattendance_punch_out_ip(String attendance_punch_out_ip) {
        this.attendance_punch_out_ip = attendance_punch_out_ip;
    }

    public String get_model() {
        return model;
    }

    public void set_model(String model) {
        this.model = model;
    }

    public String get_manufacture() {
        return manufacture;
    }

    public void set_manufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public String get_designation() {
        return designation;
    }

    public void set_designation(String designation) {
        this.designation = designation;
    }

    public String get_phone() {
        return phone;
    }

    public void set_phone(String phone) {
        this.phone = phone;
    }

    public String[] getTitle() {
        return title;
    }

    public void setTitle(String[] title) {
        this.title = title;
    }

    /**
     * The getter is spelled getTitle_Date with a capital D and the setter setTitle_date; both use
     * the same title_date field.
     */
    public String[] getTitle_Date() {
        return title_date;
    }

    public void setTitle_date(String[] title_date) {
        this.title_date = title_date;
    }

    /**
     * Each fee is stored exactly as given. Nothing here relates balance_fee to the other fees, so
     * any total or check must be computed by the caller.
     */
    public String get_bank_fee() {
        return bank_fee;
    }

    public void set_bank_fee(String bank_fee) {
        this.bank_fee = bank_fee;
    }

    public String get_sponsor_fee() {
        return sponsor_fee;
    }

    public void set_sponsor_fee(String sponsor_fee) {
        this.sponsor_fee = sponsor_fee;
    }
    public String get_company_fee() {
        return company_fee;
    }

    public void set_company_fee(String company_fee) {
        this.company_fee = company_fee;
    }
    public String get_advance_fee() {
        return advance_fee;
    }

    public void set_advance_fee(String advance_fee) {
        this.advance_fee = advance_fee;
    }

    /**
     * getImage and setImage use camel case without an underscore, unlike the fee accessors around
     * them.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String get_balance_fee() {
        return balance_fee;
    }

    public void set_balance_fee(String balance_fee) {
        this.balance_fee = balance_fee;
    }
}
