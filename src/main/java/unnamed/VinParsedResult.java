/*
 * Represents a decoded vehicle identification number as a ZXing ParsedResult of type VIN, holding
 * its split-out parts as public final fields with getters. getDisplayResult builds a two-line
 * summary: country code and the descriptor and identifier sections first, then attributes, model
 * year, plant code and sequence number.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ParsedResult;

public final class VinParsedResult extends ParsedResult {

    public final String worldManufacturerId;
    public final String vehicleDescriptorSection;
    public final String vehicleIdentifierSection;
    public final String countryCode;
    public final String vehicleAttributes;
    public final String serialNumber;
    public final int modelYear;
    public final char plantCode;
    public final String sequentialNumber;

    /**
     * Parameter order differs from field declaration order: countryCode comes second, before the
     * descriptor and identifier sections, so callers must follow this signature rather than the
     * field list.
     */
    public VinParsedResult(String worldManufacturerID,
                           String countryCode,
                           String vehicleDescriptorSection,
                           String vehicleIdentifierSection,
                           String vehicleAttributes,
                           String serialNumber,
                           int modelYear,
                           char plantCode,
                           String sequentialNumber) {
        super(ParsedResultType.VIN);
        this.worldManufacturerId = worldManufacturerID;
        this.countryCode = countryCode;
        this.vehicleDescriptorSection = vehicleDescriptorSection;
        this.vehicleIdentifierSection = vehicleIdentifierSection;
        this.vehicleAttributes = vehicleAttributes;
        this.serialNumber = serialNumber;
        this.modelYear = modelYear;
        this.plantCode = plantCode;
        this.sequentialNumber = sequentialNumber;
    }

    public String getVehicleAttributes() {
        return vehicleAttributes;
    }

    public int getModelYear() {
        return modelYear;
    }

    public char getPlantCode() {
        return plantCode;
    }

    public String getSequentialNumber() {
        return sequentialNumber;
    }

    public String getWorldManufacturerId() {
        return worldManufacturerId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getVehicleDescriptorSection() {
        return vehicleDescriptorSection;
    }

    public String getVehicleIdentifierSection() {
        return vehicleIdentifierSection;
    }

    public String getCountryCode() {
        return countryCode;
    }
    
    @Override
    public String getDisplayResult() {
        // 50 is only the builder's starting capacity, and longer text grows it.
        // worldManufacturerId and serialNumber never appear in this output, and null strings other
        // than vehicleAttributes are appended as the text null.
        StringBuilder result = new StringBuilder(50);
        result.append(countryCode);
        result.append(' ');
        result.append(vehicleDescriptorSection);
        result.append(' ');
        result.append(vehicleIdentifierSection);
        result.append('\n');
        // Null attributes drop both the value and its trailing space, so line two starts at
        // modelYear. Example: country US, sections ABC and DEF, null attributes, model year 9,
        // plant K and sequence 123 give US ABC DEF, a newline, then 9 K 123 and a final newline.
        if (vehicleAttributes != null) {
            result.append(vehicleAttributes);
            result.append(' ');
        }
        result.append(modelYear);
        result.append(' ');
        result.append(plantCode);
        result.append(' ');
        result.append(sequentialNumber);
        result.append('\n');
        return result.toString();
    }

}
