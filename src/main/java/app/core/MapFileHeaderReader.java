/*
 * Parses and validates the header of a binary map file from a DataReader, in the fixed order the
 * fields are stored. Each read depends on all earlier reads having consumed their bytes. Any
 * invalid value throws InvalidMapFileException, and header is then not assigned by this call. On
 * success, header holds the file info collected in a MapFileInfoBuilder, and minZoom and maxZoom
 * span all sub-files. subFileParams then maps each zoom level to the sub-file that serves it.
 */
package app.core;

import java.io.IOException;

public final class MapFileHeaderReader {
   /**
    * Assigned only as the last step of a successful readHeader.
    */
   public MapFileHeaderInfo header;
   /**
    * Indexed by zoom level; its length is maxZoom + 1, and levels that no sub-file covers hold
    * null.
    */
   public SubFileSpec[] subFileParams;
   public byte maxZoom;
   public byte minZoom;

   public MapFileHeaderReader() {
   }

   /**
    * fileSize is the actual length of the file; the header must record the same value, and every
    * sub-file must start before it.
    */
   public final void readHeader(DataReader reader, long fileSize) throws IOException {
      // The first 24 bytes hold the 20-byte magic string followed by the 4-byte remaining header
      // size.
      if (!reader.readFromFile(24)) {
         throw new InvalidMapFileException("reading magic byte has failed");
      } else {
         String magic = reader.readString(20);
         if (!"mapsforge binary OSM".equals(magic)) {
            throw new InvalidMapFileException(StringUtils.concat("invalid magic byte: ", magic));
         } else {
            int remainingHeaderSize = reader.readInt();
            // The remaining size must lie in 70..1000000 before that many bytes are buffered,
            // which bounds the read when the length is corrupt.
            if (remainingHeaderSize >= 70 && remainingHeaderSize <= 1000000) {
               if (!reader.readFromFile(remainingHeaderSize)) {
                  throw new InvalidMapFileException(StringUtils.concat("reading header data has failed: ", remainingHeaderSize));
               } else {
                  MapFileInfoBuilder fileInfo = new MapFileInfoBuilder();
                  int fileVersion = reader.readInt();
                  // Only versions 3, 4 and 5 are accepted; any other version reaches the final
                  // else and is rejected.
                  if (fileVersion >= 3 && fileVersion <= 5) {
                     long headerSize = reader.readLong();
                     // The stored file size must match fileSize exactly, so a truncated or
                     // extended file is rejected.
                     if (headerSize != fileSize) {
                        throw new InvalidMapFileException("invalid file size: " + headerSize);
                     } else {
                        // The next long reuses the variable and must not fall below the fixed
                        // lower bound.
                        headerSize = reader.readLong();
                        if (headerSize < 1200000000000L) {
                           throw new InvalidMapFileException("invalid map date: " + headerSize);
                        } else {
                           // Bounds are stored as microdegree ints in the order min latitude, min
                           // longitude, max latitude, max longitude.
                           double minLatitude = CoordinateUtils.microdegreesToDegrees(reader.readInt());
                           double minLongitude = CoordinateUtils.microdegreesToDegrees(reader.readInt());
                           double maxLatitude = CoordinateUtils.microdegreesToDegrees(reader.readInt());
                           double maxLongitude = CoordinateUtils.microdegreesToDegrees(reader.readInt());

                           try {
                              fileInfo.boundingBox = new BoundingBox(minLatitude, minLongitude, maxLatitude, maxLongitude);
                           } catch (IllegalArgumentException var28) {
                              // BoundingBox rejects bad values with IllegalArgumentException,
                              // which is turned into InvalidMapFileException so callers see one
                              // exception type.
                              throw new InvalidMapFileException(var28.getMessage());
                           }

                           // A short is read and dropped only to move past it.
                           reader.readShort();
                           String projection = reader.readUtf8String();
                           // Only the Mercator projection is supported.
                           if (!"Mercator".equals(projection)) {
                              throw new InvalidMapFileException(StringUtils.concat("unsupported projection: ", projection));
                           } else {
                              // One flag byte says which optional fields follow. Each field is
                              // present only when its flag is set, and the fields must be read in
                              // the order start position, start zoom, languages, comment,
                              // created-by.
                              MapFileInfo mapFileInfo = new MapFileInfo(reader.readByte());
                              fileInfo.optionalFields = mapFileInfo;
                              if (mapFileInfo.hasStartPosition) {
                                 double startLatitude = CoordinateUtils.microdegreesToDegrees(reader.readInt());
                                 double startLongitude = CoordinateUtils.microdegreesToDegrees(reader.readInt());

                                 try {
                                    mapFileInfo.startPosition = new GeoPoint3(startLatitude, startLongitude);
                                 } catch (IllegalArgumentException var27) {
                                    throw new InvalidMapFileException(var27.getMessage());
                                 }
                              }

                              if (mapFileInfo.hasStartZoomLevel) {
                                 byte startZoomLevel = reader.readByte();
                                 // The start zoom must be 0..22.
                                 if (startZoomLevel < 0 || startZoomLevel > 22) {
                                    throw new InvalidMapFileException(StringUtils.concat("invalid map start zoom level: ", startZoomLevel));
                                 }

                                 mapFileInfo.startZoomLevel = startZoomLevel;
                              }

                              if (mapFileInfo.hasLanguagesPreference) {
                                 // The languages string is read only to skip it; its value is not
                                 // kept.
                                 reader.readUtf8String();
                              }

                              if (mapFileInfo.hasComment) {
                                 mapFileInfo.comment = reader.readUtf8String();
                              }

                              if (mapFileInfo.hasCreatedBy) {
                                 // The created-by string is likewise read only to advance the
                                 // reader.
                                 reader.readUtf8String();
                              }

                              int numberOfTags = reader.readShort();
                              // A count of zero gives an empty tag array; negative counts are
                              // rejected before any array is allocated.
                              if (numberOfTags < 0) {
                                 throw new InvalidMapFileException(StringUtils.concat("invalid number of POI tags: ", numberOfTags));
                              } else {
                                 MapTag[] poiTags = new MapTag[numberOfTags];

                                 int index;
                                 String tagName;
                                 for(index = 0; index < numberOfTags; ++index) {
                                    tagName = reader.readUtf8String();
                                    // A null tag name is rejected, and the message gives its
                                    // position.
                                    if (tagName == null) {
                                       throw new InvalidMapFileException(StringUtils.concat("POI tag must not be null: ", index));
                                    }

                                    poiTags[index] = new MapTag(tagName);
                                 }

                                 fileInfo.poiTags = poiTags;
                                 // The way-tag table follows directly after the POI tags and
                                 // follows the same rules.
                                 numberOfTags = reader.readShort();
                                 if (numberOfTags < 0) {
                                    throw new InvalidMapFileException(StringUtils.concat("invalid number of way tags: ", numberOfTags));
                                 } else {
                                    MapTag[] wayTags = new MapTag[numberOfTags];

                                    for(index = 0; index < numberOfTags; ++index) {
                                       tagName = reader.readUtf8String();
                                       if (tagName == null) {
                                          throw new InvalidMapFileException(StringUtils.concat("way tag must not be null: ", index));
                                       }

                                       wayTags[index] = new MapTag(tagName);
                                    }

                                    fileInfo.wayTags = wayTags;
                                    byte numberOfSubfiles = reader.readByte();
                                    // At least one sub-file is required; the count is a signed
                                    // byte, so there can be at most 127.
                                    if (numberOfSubfiles < 1) {
                                       throw new InvalidMapFileException(StringUtils.concat("invalid number of sub-files: ", numberOfSubfiles));
                                    } else {
                                       SubFileSpec[] tempSubFileParams = new SubFileSpec[numberOfSubfiles];
                                       // Starting at the opposite byte extremes lets the first
                                       // sub-file set both bounds; for example, ranges 0..7 and
                                       // 8..14 give minZoom 0 and maxZoom 14. If a later check
                                       // throws, these fields keep the values reached so far.
                                       this.minZoom = 127;
                                       this.maxZoom = -128;

                                       for(index = 0; index < numberOfSubfiles; ++index) {
                                          SubFileSpecBuilder subFileParameter = new SubFileSpecBuilder();
                                          byte baseZoomLevel = reader.readByte();
                                          // The base zoom must be 0..20, while the min and max
                                          // zoom each must be 0..22.
                                          if (baseZoomLevel < 0 || baseZoomLevel > 20) {
                                             throw new InvalidMapFileException(StringUtils.concat("invalid base zoom level: ", baseZoomLevel));
                                          }

                                          subFileParameter.baseZoomLevel = baseZoomLevel;
                                          byte zoomLevelMin = reader.readByte();
                                          if (zoomLevelMin < 0 || zoomLevelMin > 22) {
                                             throw new InvalidMapFileException(StringUtils.concat("invalid minimum zoom level: ", zoomLevelMin));
                                          }

                                          subFileParameter.zoomLevelMin = zoomLevelMin;
                                          byte zoomLevelMax = reader.readByte();
                                          if (zoomLevelMax < 0 || zoomLevelMax > 22) {
                                             throw new InvalidMapFileException(StringUtils.concat("invalid maximum zoom level: ", zoomLevelMax));
                                          }

                                          subFileParameter.zoomLevelMax = zoomLevelMax;
                                          // A range such as 10..5 is rejected even though each end
                                          // is valid on its own.
                                          if (zoomLevelMin > zoomLevelMax) {
                                             throw new InvalidMapFileException("invalid zoom level range: " + zoomLevelMin + " " + zoomLevelMax);
                                          }

                                          long startAddress = reader.readLong();
                                          // A sub-file must start at or after byte 70 and before
                                          // the end of the file.
                                          if (startAddress < 70L || startAddress >= fileSize) {
                                             throw new InvalidMapFileException("invalid start address: " + startAddress);
                                          }

                                          // startAddress keeps the raw value; only
                                          // indexStartAddress gets the debug shift below.
                                          subFileParameter.startAddress = startAddress;
                                          // debug files carry a 16 byte signature before the index
                                          if (fileInfo.optionalFields.isDebugFile) {
                                             startAddress += 16L;
                                          }

                                          // For example, a debug file with start 1000 gives
                                          // indexStartAddress 1016, while startAddress stays 1000.
                                          subFileParameter.indexStartAddress = startAddress;
                                          long subFileSize = reader.readLong();
                                          // The sub-file size must be at least 1.
                                          if (subFileSize < 1L) {
                                             throw new InvalidMapFileException("invalid sub-file size: " + subFileSize);
                                          }

                                          subFileParameter.subFileSize = subFileSize;
                                          // Every sub-file shares the whole file's bounding box.
                                          subFileParameter.boundingBox = fileInfo.boundingBox;
                                          SubFileSpec subFileParams = new SubFileSpec(subFileParameter);
                                          tempSubFileParams[index] = subFileParams;
                                          if (this.minZoom > subFileParams.zoomLevelMin) {
                                             this.minZoom = subFileParams.zoomLevelMin;
                                          }

                                          if (this.maxZoom < subFileParams.zoomLevelMax) {
                                             this.maxZoom = subFileParams.zoomLevelMax;
                                          }
                                       }

                                       // one entry per zoom level, pointing at the sub-file that covers it
                                       this.subFileParams = new SubFileSpec[this.maxZoom + 1];

                                       // Later sub-files overwrite earlier ones on shared zoom
                                       // levels; with ranges 0..7 and 8..14 the array has 15
                                       // entries, 0..7 pointing at the first sub-file and 8..14 at
                                       // the second.
                                       for(index = 0; index < numberOfSubfiles; ++index) {
                                          SubFileSpec subFile = tempSubFileParams[index];

                                          // zoomLevel is a byte, but the range check caps the max
                                          // at 22, so the increment cannot wrap.
                                          for(byte zoomLevel = subFile.zoomLevelMin; zoomLevel <= subFile.zoomLevelMax; zoomLevel++) {
                                             this.subFileParams[zoomLevel] = subFile;
                                          }
                                       }

                                       // The header is published only after every check has
                                       // passed.
                                       this.header = new MapFileHeaderInfo(fileInfo);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  } else {
                     throw new InvalidMapFileException(StringUtils.concat("unsupported file version: ", fileVersion));
                  }
               }
            } else {
               throw new InvalidMapFileException(StringUtils.concat("invalid remaining header size: ", remainingHeaderSize));
            }
         }
      }
   }
}
