/*
 * Holds three int values in static fields, so all instances read and write the same values, each
 * starting at 0 until set.
 */
package fenvilix.com.omrbnelhtabbsh;

public class director {

    private static int num = 0;
    private static int test = 0;
    private static int ht =0;

    public void set_num(int x) {
        num = x;
    }

    public int get_num() {
        return num;
    }

    public void set_test(int y) {
        test = y;
    }

    public int get_test() {
        return test;
    }


    public void set_ht(int y) {
        ht = y;
    }

    public int get_ht() {
        return ht;
    }
}
