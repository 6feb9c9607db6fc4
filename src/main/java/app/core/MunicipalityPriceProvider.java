/*
 * Supplies fuel stations for Portugal from the precoscombustiveis.dgeg.gov.pt API. A search
 * resolves the position to municipality ids and the filter to fuel ids through a lazily built
 * MunicipioFinder. It then asks the list endpoint for matching station ids and runs one parallel
 * MunicipioTask per id, each given the shared result set. Once the tasks are awaited, the set is
 * merged, cut to the radius, optionally reversed and filtered. fetchStation loads a single station
 * and rejects it if it lacks the requested fuel.
 */
package app.core;

import android.util.Log;

import at.mivania.android.gasstations.R;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds the municipalities around the search position, lists their stations via ListarDadosPostos and loads each
 * station via GetDadosPosto.
 */
public final class MunicipalityPriceProvider extends BaseStationSource {

    /**
     * Region polygon set by the first successful getRegion call; it stays null until a load
     * succeeds.
     */
    public Polygon cachedSource = null;

    public MunicipalityPriceProvider() {
        super("dgeg.gov.pt");
    }

    @Override
    public Throwable createError(Exception cause) {
        // Builds the error reported for this source from the Portugal string resource, the API
        // host and the cause.
        return ErrorFactory.create(R.string.portugal, "precoscombustiveis.dgeg.gov.pt", cause);
    }

    @Override
    public synchronized Polygon getRegion() {
        // A failed load is swallowed, so null is returned and the next call tries again; the
        // method lock keeps two threads from loading at the same time.
        try {
            if (cachedSource == null) {
                cachedSource = PolygonLoader.getPolygon("portugal");
            }
        } catch (Exception ex) {
        }
        return cachedSource;
    }

    @Override
    public Set getSupportedFuelTypes() {
        // The lock covers only fetching the key-set view. That view is live, so later changes to
        // the shared map show through it, and iterating it happens outside this lock.
        EnumMap types = FuelTypeRegistry.fuelTypesByKind;
        synchronized (types) {
            return types.keySet();
        }
    }

    @Override
    public Set getAvailableFuelTypes() {
        // Returns the same key set as getSupportedFuelTypes, so every supported type is also
        // reported as available.
        EnumMap types = FuelTypeRegistry.fuelTypesByKind;
        synchronized (types) {
            return types.keySet();
        }
    }

    @Override
    public ConcurrentSkipListSet searchStations(FuelType filter, boolean reverse, double lat, double lng, double radius) throws JSONException {
        try {
            // Double-checked lazy creation: the outer test skips the lock once the finder is
            // built, and the inner test stops a thread that waited on the lock from building it
            // again. A constructor failure is logged and leaves instance null.
            if (MunicipioFinder.instance == null) {
                synchronized (MunicipioFinder.class) {
                    try {
                        if (MunicipioFinder.instance == null) {
                            MunicipioFinder.instance = new MunicipioFinder();
                        }
                    } catch (Exception ex) {
                        Log.e("MunicipioFinder", "getInstance", ex);
                    }
                }
            }
            MunicipioFinder mf = MunicipioFinder.instance;
            // Reached when construction failed, on this call or an earlier one, so the search
            // fails with NullPointerException instead of returning an empty result.
            if (mf == null) {
                throw new NullPointerException();
            }
            // The search point comes longitude first, so lng holds the latitude here.
            ArrayList<GeoMatch> municipios = mf.findMunicipios(lng, lat);
            ArrayList<Integer> municipioIds = new ArrayList<>(municipios.size());
            for (GeoMatch municipio : municipios) {
                // A name with no index entry yields null, so reading mv.id throws; that
                // municipality is logged and left out instead of failing the whole search.
                try {
                    MunicipioEntry mv = (MunicipioEntry) mf.municipioIndex.byKey.get(municipio.name);
                    municipioIds.add(mv.id);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    System.out.println("***** (geo) ex=" + ex);
                }
            }
            List<String> fuelKeys = FuelTypeRegistry.typesOf(filter);
            ArrayList<Integer> fuelIds = new ArrayList<>(fuelKeys.size());
            for (String key : fuelKeys) {
                // The same skip rule applies to fuel keys that have no fuel index entry.
                try {
                    FuelEntry fe = (FuelEntry) mf.fuelIndex.byKey.get(key);
                    fuelIds.add(fe.id);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    System.out.println("***** ex=" + ex);
                }
            }
            final ConcurrentSkipListSet sse = OpeningHoursFactory.newStationSet();
            GetRequest conn = new GetRequest("https://precoscombustiveis.dgeg.gov.pt/api/PrecoComb/ListarDadosPostos");
            conn.addParam("idsTiposComb", MunicipalityPriceProvider.joinIds(fuelIds), conn.encoding);
            conn.addParam("idsMunicipios", MunicipalityPriceProvider.joinIds(municipioIds), conn.encoding);
            String resp = conn.execute();
            JSONObject jo = new JSONObject(resp);
            JSONArray resultado = jo.getJSONArray("resultado");
            // Only the Id field of each list entry is kept.
            ArrayList<Integer> ids = new ArrayList<>(resultado.length());
            for (int i = 0; i < resultado.length(); ++i) {
                JSONObject jei = resultado.getJSONObject(i);
                int id = jei.getInt("Id");
                ids.add(id);
            }
            // Tasks run in parallel on the shared network executor; start queues them, and await
            // is called before mergeStations reads the shared set.
            TaskQueue queue = new TaskQueue();
            queue.executor = NetworkSingleton.getInstance().getExecutor();
            queue.parallel = true;
            for (Integer pomp : ids) {
                MunicipioTask t = new MunicipioTask(this, sse, pomp, filter, lng, lat);
                queue.add(t);
            }
            queue.start();
            queue.await();
            // Post-processing order: merge into sse, keep the stations within radius of the search
            // point, reverse if asked, then apply the fuel filter to what remains.
            mergeStations(sse, filter, reverse, true, lng, lat);
            ConcurrentSkipListSet set = OpeningHoursFactory.filterByDistance(sse, radius, lng, lat);
            if (reverse) {
                set = OpeningHoursFactory.reversed(set);
            }
            return OpeningHoursFactory.applyFilter(set, filter);
        } catch (Exception ex) {
            System.out.println("***** ex=" + ex.toString());
            ex.printStackTrace();
            throw ex;
        }
    }

    @Override
    public Entry fetchStation(Identifiable station, FuelType filter, double lat, double lng) throws JSONException {
        try {
            GetRequest conn = new GetRequest("https://precoscombustiveis.dgeg.gov.pt/api/PrecoComb/GetDadosPosto");
            // The station must be a GeoRecord whose id is numeric text; the id is sent as the
            // request parameter and parsed to int for the result, so a non-numeric id fails with
            // NumberFormatException.
            conn.addParam("id", ((GeoRecord) station).id, conn.encoding);
            String resp = conn.execute();
            JSONObject jo = null;
            try {
                jo = new JSONObject(resp);
                BaseStation gas = DgegGasStation.fromJson(jo, filter, lng, lat, Integer.parseInt(((GeoRecord) station).id));
                // A station without the requested fuel counts as a failure and goes through the
                // same print-and-rethrow path.
                if (!gas.isAvailable(filter)) {
                    throw new Exception("sprittype not found!");
                }
                return gas;
            } catch (Exception ex) {
                ex.printStackTrace();
                System.out.println("***** ex=" + ex.toString());
                throw ex;
            }
        } catch (Throwable ex) {
            // rethrow throws every Throwable past the throws clause, checked ones included; its
            // RuntimeException return type only lets this line be written as a throw, so no return
            // is needed after it.
            throw rethrow(ex);
        }
    }

    public boolean supportsFiltering() {
        return true;
    }

    public boolean supportsPaging() {
        return true;
    }

    /**
     * Joins ids with commas and no spaces, so [12, 5, 40] gives "12,5,40". The separator goes
     * before every element except the first, and an empty list gives an empty string.
     */
    public static String joinIds(ArrayList<Integer> ids) {
        StringBuilder sb = new StringBuilder();
        for (Integer integer : ids) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(integer);
        }
        return sb.toString();
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
