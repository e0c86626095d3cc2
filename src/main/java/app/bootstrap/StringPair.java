/*
 * Mutable pair of two public String fields, set together by the constructor.
 */
package app.bootstrap;

class StringPair {

    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
