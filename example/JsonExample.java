/**
 * An example of a caller: reads the three payloads of Json at run time, parses each with
 * org.json and prints every entry, one line each.
 */

import com.example.yjyhyb.main.information.bean.Json;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Needs the three string fields of Json at run time; if a payload lacks a top-level list array, or
 * an entry lacks one of the printed keys, the org.json getter throws JSONException and main stops
 * there.
 */
public class JsonExample {

    public static void main(String[] args) {
        // The count printed next is the array length, and entries print in array order, one
        // indented line each.
        JSONArray articles = new JSONObject(Json.jsons).getJSONArray("list");
        System.out.println("Articles (" + articles.length() + ")");
        for (int i = 0; i < articles.length(); i++) {
            JSONObject article = articles.getJSONObject(i);
            // Joins time, title and subtitle with two spaces; the article's other fields are not
            // printed.
            System.out.println("  " + article.getString("time") + "  " + article.getString("title")
                    + "  " + article.getString("subtitle"));
        }

        JSONArray banks = new JSONObject(Json.BankTelJson).getJSONArray("list");
        System.out.println("Banks (" + banks.length() + ")");
        for (int i = 0; i < banks.length(); i++) {
            JSONObject bank = banks.getJSONObject(i);
            System.out.println("  " + bank.getString("name") + "  " + bank.getString("tel"));
        }

        JSONArray products = new JSONObject(Json.testJson).getJSONArray("list");
        System.out.println("Loan products (" + products.length() + ")");
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            // Rate and rate_type print as one field joined by a slash, so rate 5 with rate_type X
            // shows as 5/X.
            System.out.println("  " + product.getString("id") + "  " + product.getString("name")
                    + "  " + product.getString("money_str") + "  " + product.getString("rate")
                    + "/" + product.getString("rate_type"));
        }
    }
}
