/*
 * Declares no fields, so Gson writes an instance as an empty JSON object.
 */
package app.velnovik.d.json;

public class RequestJson {
}
