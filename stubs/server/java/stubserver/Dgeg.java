package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Portugal's DGEG fuel price service (precoscombustiveis.dgeg.gov.pt/api/PrecoComb/):
 * GetMunicipios (each municipality with its centre, the mean of its stations), GetTiposCombustiveis,
 * ListarDadosPostos (idsMunicipios, idsTiposComb: the ids of the stations of those municipalities
 * that sell one of those fuels) and GetDadosPosto (id: one station's prices, hours, services and
 * payments), over the invented stations of stations-pt.tsv. Answers are {"resultado": ...}.
 */
final class Dgeg implements StubServer.Handler {
    /** DGEG's fuel ids and names, with the price column of stations-pt.tsv of each. */
    private static final Object[][] FUELS = {
            {2101, "Gasóleo simples", "gasoleo"},
            {2105, "Gasóleo especial", "gasoleoEspecial"},
            {3201, "Gasolina simples 95", "gasolina95"},
            {3400, "Gasolina 98", "gasolina98"},
            {1120, "GPL Auto", "gpl"}};

    @Override
    public void handle(StubServer.Request request) throws Exception {
        String call = request.path.substring(request.path.lastIndexOf('/') + 1);
        switch (request.path.startsWith("/api/PrecoComb/") ? call : "") {
            case "GetMunicipios":
                request.json(200, answer(municipios()));
                return;
            case "GetTiposCombustiveis": {
                List<Object> fuels = new ArrayList<>();
                for (Object[] fuel : FUELS) {
                    fuels.add(Map.of("Id", fuel[0], "Descritivo", fuel[1]));
                }
                request.json(200, answer(fuels));
                return;
            }
            case "ListarDadosPostos":
                listar(request);
                return;
            case "GetDadosPosto": {
                Station s = portuguese(request.param("id"));
                if (s == null) {
                    request.json(404, error("Posto não encontrado: " + request.param("id")));
                } else {
                    request.json(200, answer(dados(s)));
                }
                return;
            }
            default:
                request.json(404, error("Pedido desconhecido: " + request.path));
        }
    }

    private static List<Station> portuguese() {
        List<Station> result = new ArrayList<>();
        for (Station s : Station.ALL) {
            if (s.get("country").equals("PT")) {
                result.add(s);
            }
        }
        return result;
    }

    private static Station portuguese(String id) {
        for (Station s : portuguese()) {
            if (s.get("id").equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** One entry a municipality, in the order of the file, its centre the mean of its stations. */
    private static List<Object> municipios() {
        Map<String, List<Station>> byId = new LinkedHashMap<>();
        for (Station s : portuguese()) {
            byId.computeIfAbsent(s.get("municipioId"), k -> new ArrayList<>()).add(s);
        }
        List<Object> result = new ArrayList<>();
        for (List<Station> stations : byId.values()) {
            double lat = 0;
            double lng = 0;
            for (Station s : stations) {
                lat += s.lat / stations.size();
                lng += s.lng / stations.size();
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Id", Integer.parseInt(stations.get(0).get("municipioId")));
            m.put("Descritivo", stations.get(0).get("municipio"));
            m.put("Latitude", Math.round(lat * 1e4) / 1e4);
            m.put("Longitude", Math.round(lng * 1e4) / 1e4);
            result.add(m);
        }
        return result;
    }

    private static void listar(StubServer.Request request) throws Exception {
        Set<String> municipios = ids(request.param("idsMunicipios"));
        Set<String> fuels = ids(request.param("idsTiposComb"));
        List<Object> found = new ArrayList<>();
        for (Station s : portuguese()) {
            if (!municipios.contains(s.get("municipioId"))) {
                continue;
            }
            // no fuel asked for: every station of the municipalities
            boolean sells = fuels.isEmpty();
            for (Object[] fuel : FUELS) {
                sells |= fuels.contains(String.valueOf(fuel[0])) && s.price((String) fuel[2]) != null;
            }
            if (sells) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", Integer.parseInt(s.get("id")));
                m.put("Nome", s.get("nome"));
                m.put("Municipio", s.get("municipio"));
                found.add(m);
            }
        }
        request.json(200, answer(found));
    }

    private static Set<String> ids(String list) {
        Set<String> ids = new HashSet<>();
        if (list != null) {
            for (String id : list.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    private static Map<String, Object> dados(Station s) {
        Map<String, Object> morada = new LinkedHashMap<>();
        morada.put("Morada", s.get("morada"));
        morada.put("Localidade", s.get("localidade"));
        morada.put("CodPostal", s.get("codPostal"));
        morada.put("Latitude", s.lat);
        morada.put("Longitude", s.lng);
        // "1,789 €/litro", updated today at the station's time
        String updated = LocalDate.now() + " " + s.get("atualizado");
        List<Object> combustiveis = new ArrayList<>();
        for (Object[] fuel : FUELS) {
            Double price = s.price((String) fuel[2]);
            if (price != null) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("TipoCombustivel", fuel[1]);
                c.put("Preco", String.format(Locale.ROOT, "%.3f €/litro", price).replace('.', ','));
                c.put("DataAtualizacao", updated);
                combustiveis.add(c);
            }
        }
        Map<String, Object> horario = new LinkedHashMap<>();
        horario.put("DiasUteis", s.get("diasUteis"));
        horario.put("Sabado", s.get("sabado"));
        horario.put("Domingo", s.get("domingo"));
        horario.put("Feriado", s.get("feriado"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Nome", s.get("nome"));
        m.put("Marca", s.get("marca"));
        m.put("Morada", morada);
        m.put("Combustiveis", combustiveis);
        m.put("HorarioPosto", horario);
        m.put("Servicos", descritivos(s.get("servicos")));
        m.put("MeiosPagamento", descritivos(s.get("pagamento")));
        return m;
    }

    /** "a,b" -> [{"Descritivo": "a"}, {"Descritivo": "b"}]; "" -> []. */
    private static List<Object> descritivos(String list) {
        List<Object> result = new ArrayList<>();
        for (String item : Arrays.asList(list.split(","))) {
            if (!item.trim().isEmpty()) {
                result.add(Map.of("Descritivo", item.trim()));
            }
        }
        return result;
    }

    private static Map<String, Object> answer(Object resultado) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", true);
        m.put("mensagem", "sucesso");
        m.put("resultado", resultado);
        return m;
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", false);
        m.put("mensagem", message);
        m.put("resultado", null);
        return m;
    }
}
