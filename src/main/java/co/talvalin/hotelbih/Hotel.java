/*
 * Holds one hotel's details, read from a string array in fixed order; HotelInfo fills it from a
 * string-array resource and reads it back through the getters.
 */
package co.talvalin.hotelbih;

public class Hotel {
    String name;
    String price;
    String adress;
    String description;
    String phone;
    int star;
    String iconId;
    String lng;
    String lat;
    String web;

    /**
     * Expects at least ten entries in this order: name, price, address, description, phone, star
     * count, icon id, longitude, latitude, web.
     */
    public Hotel(String[] data) {
        this.name = data[0];
        this.price=data[1];
        this.adress=data[2];
        this.description=data[3];
        this.phone=data[4];
        // Throws NumberFormatException if the sixth entry is not a whole number such as "4".
        this.star=Integer.parseInt(data[5]);
        this.iconId=data[6];
        // Coordinates stay strings here; HotelMap parses them into doubles.
        this.lng=data[7];
        this.lat=data[8];
        this.web=data[9];

    }

    public String getName() {
        return name;
    }
    public String getAdress() {
        return adress;
    }
    public String getDescription() {
        return description;
    }
    public String getPhone() {
        return phone;
    }
    public String getPrice(){
        return price;
    }
    public int getStar(){
        return star;
    }
    public String getIconId(){
        return iconId;
    }
    public String getLati(){
        return lat;
    }
    public String getLngi(){
        return lng;
    }
    public String getWeb(){
        return web;
    }
}
