/*
 * Read-only view shared by the vehicle message and its builder; it declares no accessors.
 */
package nl.galsato.engieplus.data.smart_charging.model.proto;

public interface LocalVehicleOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

}
