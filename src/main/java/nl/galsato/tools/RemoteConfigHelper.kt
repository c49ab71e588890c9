/*
 * Builds the app's local default values for Firebase Remote Config and hands them to the Remote
 * Config instance, so every parameter has a value even before any remote values are fetched and
 * activated. setDefaults reads the bundled onboarding resource into a string, then puts it into
 * one map alongside literal strings, integers and JSON texts, and registers the whole map in a
 * single asynchronous call. Most structured settings are stored as JSON text rather than as
 * objects, so whatever reads a key has to parse that text itself. getP4StatusKey is the one rule
 * for naming the per-status-code message keys, and setDefaults uses it to build those keys.
 */
package nl.galsato.tools

import android.content.res.Resources
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.nio.charset.Charset
import nl.galsato.R
import okio.buffer
import okio.source

/**
 * Kotlin object, so there is exactly one instance and no per-call setup; it holds no fields, so
 * every method depends only on its arguments and the calls can be made in any order from any
 * thread the arguments allow.
 */
object RemoteConfigHelper {
    /**
     * Joins the fixed prefix and the code with no trimming, padding or validation, so the key only
     * matches a default when the caller passes the code in the same form used below. For example,
     * "012" gives "p4_status_012", which has a default, while "12" gives "p4_status_12", which
     * does not. An empty code gives just the prefix "p4_status_". Remote Config compares keys as
     * exact strings, so any difference in leading zeros or case leads to a different, possibly
     * missing, parameter.
     */
    fun getP4StatusKey(code: String): String {
        return "p4_status_$code"
    }

    /**
     * Reads the raw onboarding resource synchronously, builds the defaults map and registers it.
     * The resource read is blocking I/O done on the caller's thread before anything is handed to
     * Remote Config. If the resource cannot be opened, Android throws Resources.NotFoundException,
     * and any read error propagates; in both cases setDefaultsAsync is never reached and no
     * defaults are registered. The returned Task from setDefaultsAsync is not kept or awaited, so
     * the method returns before the defaults have necessarily been stored and gives the caller no
     * way to see whether that step succeeded.
     */
    fun setDefaults(firebaseRemoteConfig: FirebaseRemoteConfig, resources: Resources) {
        // openRawResource returns an InputStream over the bundled file without interpreting its
        // contents; the stream must be closed, which the use block on the next line takes care of.
        val onboardingFile = resources.openRawResource(R.raw.onboarding)
        // use closes the stream whether reading succeeds or throws. Okio wraps the stream as a
        // buffered source and readByteString reads it to the end, so the whole file is held in
        // memory at once. The bytes are then decoded with the platform default charset, which on
        // Android is UTF-8. The text is neither parsed nor checked here: whatever the file
        // contains, including malformed JSON or an empty file, is stored unchanged as the
        // "onboarding" default.
        val onboardingJson = onboardingFile.use { it.source().buffer().readByteString() }.string(Charset.defaultCharset())

        // Values are typed Any because Remote Config accepts mixed defaults: integers such as
        // chat_delay_min 500 can be read back as numbers, "true" as a boolean, and everything else
        // as a string. In ordinary quoted strings, \\n becomes a backslash followed by n inside
        // the JSON, which a JSON parser then turns into a newline. In raw strings, ${'$'} yields a
        // literal dollar sign, so prospect_button holds positional specifiers %1$s to %3$s for
        // String.format to fill in order. trimIndent strips the common leading indentation from
        // home_scan_settings. If mapOf receives the same key twice, the later pair silently
        // replaces the earlier one.
        val defaults: Map<String, Any> = mapOf(
            // Time slots during which the snow effect is shown
            "snow_effect" to """[{"start":"2023-12-24T20:00:00+01:00", "stop": "2024-01-01T12:00:00+01:00"}]""",

            getP4StatusKey("006") to "{\"title\":\"Aansluiting niet in register\",\"text\":\"We ontvangen nog geen data, omdat de aansluiting nog niet in het register is opgenomen. Raadpleeg hiervoor de netbeheerder.\",\"sub_text\":\"Meter: <product>\\nNetbeheerder: <netbeheerder>\"}",
            getP4StatusKey("007") to "{\"title\":\"Geen slimme meter\",\"text\":\"Op deze aansluiting lijkt geen slimme meter aanwezig te zijn. Raadpleeg hiervoor de netbeheerder.\",\"sub_text\":\"Meter: <product>\\nNetbeheerder: <netbeheerder>\"}",
            getP4StatusKey("008") to "{\"title\":\"(Nog) geen toestemming\",\"text\":\"We hebben geen toestemming om je slimme meter uit te lezen. Het mandaat hiervoor is in behandeling. Nog geen mandaat afgegeven? Doe dit dan hier.\",\"sub_text\":\"Na 7 dagen nog deze melding? Neem dan contact op via 088 000 00 00\"}",
            getP4StatusKey("009") to "{\"title\":\"Slimme meter niet actief\",\"text\":\"De slimme meter dient bij de netbeheerder actief gezet te worden. Raadpleeg hiervoor de netbeheerder.\",\"sub_text\":\"Meter: <product>\\nNetbeheerder: <netbeheerder>\"}",
            getP4StatusKey("011") to "{\"title\":\"Geen data beschikbaar\",\"text\":\"Hier gaat iets mis. Neem contact op via 088 000 00 00\",\"sub_text\":\"\"}",
            getP4StatusKey("012") to "{\"title\":\"Slimme meter in storing\",\"text\":\"We kunnen op dit moment geen inzicht geven vanwege een storing in de slimme meter. De netbeheerder is op de hoogte.\",\"sub_text\":\"Meter: <product>\\nNetbeheerder: <netbeheerder>\\n\\nNa 30 dagen nog deze melding? <contact>\"}",
            getP4StatusKey("013") to "{\"title\":\"Geen data beschikbaar\",\"text\":\"Hier gaat iets mis. Neem contact op via 088 000 00 00\",\"sub_text\":\"\"}",
            getP4StatusKey("014") to "{\"title\":\"Slimme meter in storing\",\"text\":\"We kunnen op dit moment geen inzicht geven vanwege een storing in de slimme meter. De netbeheerder heeft dit in behandeling.\",\"sub_text\":\"Meter: <product>\\nNetbeheerder: <netbeheerder>\\n\\nNa 30 dagen nog deze melding? Neem dan contact op via 088 000 00 00\"}",
            getP4StatusKey("023") to "{\"title\":\"Geen data beschikbaar\",\"text\":\"Hier gaat iets mis. Neem contact op via 088 000 00 00\",\"sub_text\":\"\"}",
            getP4StatusKey("037") to "{\"title\":\"Geen data beschikbaar\",\"text\":\"Hier gaat iets mis. Neem contact op via 088 000 00 00\",\"sub_text\":\"\"}",
            getP4StatusKey("038") to "{\"title\":\"Slimme meter administratief uit\",\"text\":\"We kunnen geen inzicht geven, omdat de slimme meter administratief uit staat. Raadpleeg hiervoor de netbeheerder.\",\"sub_text\":\"Meter: <product>\\nNetbeheerder: <netbeheerder>\"}",
            getP4StatusKey("039") to "{\"title\":\"Geen uitleesbare slimme meter\",\"text\":\"We kunnen geen inzicht geven, omdat er geen op afstand uitleesbare slimme meter aanwezig is. Raadpleeg hiervoor de netbeheerder.\",\"sub_text\":\"Meter: <product>\\nNetbeheerder: <netbeheerder>\"}",
            getP4StatusKey("040") to "{\"title\":\"Geen toestemming meer\",\"text\":\"We kunnen geen inzicht geven, omdat we geen toestemming meer hebben om de slimme meter uit te lezen. Dit komt door de beëindiging van het leveringscontract.\",\"sub_text\":\"Nog vragen? Neem dan contact op via 088 000 00 00\"}",
            getP4StatusKey("041") to "{\"title\":\"Slimme meter in storing\",\"text\":\"We kunnen op dit moment geen inzicht geven vanwege een algemene storing. De netbeheerder heeft dit in behandeling.\",\"sub_text\":\"Meter: <product>\\nNetbeheerder: <netbeheerder>\"}",

            // Adjust some timings for the chat
            "chat_delay_min" to 500,
            "chat_delay_max" to 1500,

            // Link patterns
            "link_agreement" to """["https://www.voltara-portal.example/mijnvoltara/overeenkomst"]""",
            "link_prepayment" to """["https://www.voltara-portal.example/mijnvoltara/betalingen/termijnbedrag-wijzigen","https://www.voltara-portal.example/mijnvoltara/verbruik/termijnbedrag-check"]""",
            "link_add_meterstand" to """["https://www.voltara-portal.example/mijnvoltara/verbruik/zelf-bijhouden"]""",
            "link_view_meterstands" to """["https://www.voltara-portal.example/mijnvoltara/verbruik/meterstanden-inzien"]""",
            "link_about" to """["https://www.voltara-portal.example/over-voltara"]""",
            "link_profile" to """["https://mijn.voltara.example/contactgegevens","https://www.voltara-portal.example/mijnvoltara/betalingen/termijnbedrag-wijzigen","https://www.voltara-portal.example/mijnvoltara/verbruik/termijnbedrag-check"]""",
            "link_manage" to """["https://www.voltara-portal.example/mijnvoltara"]""",
            "link_contact" to """["https://www.voltara.example/klantenservice"]""",
            "link_advice" to """["https://www.voltara.example/product-advies/energieadvies"]""",
            "link_payment" to """["https://www.voltara-portal.example/mijnvoltara/betalingen","https://mijn.voltara.example/betalingen"]""",
            "link_payment_details" to """["https://mijn.voltara.example/mijnfacturen/betaalgegevens","https://mijn.voltara.example/betalingen/betaalgegevens"]""",
            "link_graph" to """["https://mijn.voltara.example/verbruik/inzicht-verbruik"]""",
            "link_inbox" to """["https://mijn.voltara.example/correspondentie"]""",
            "link_solar_panels" to """["https://www.voltara.example/product-advies/zonnepanelen"]""",
            "link_fine_compensation" to """["https://mijn.voltara.example/betalingen/boetevergoeding"]""",
            "link_home" to """["https://mijn.voltara.example"]""",
            "link_mer" to """["https://mijn.voltara.example/verbruik/verbruiksoverzicht"]""",
            "link_extend_contract" to """["https://mijn.voltara.example/mijnvoltara/overeenkomst/overeenkomst-details"]""",
            "link_ev_charging_station_quote" to """["https://www.voltara.example/product-advies/laadpalen/offerte-aanvragen"]""",
            "link_ev_pass_order" to """["https://www.voltara.example/product-advies/laadpalen/laadpas/aanvragen"]""",
            "link_smart_charging_intro" to """["https://www.voltara.example/product-advies/slimladen/app"]""",

            // Relocation link
            "link_relocation" to """["https://mijn.voltara.example/verhuizen"]""",
            // About us details
            "about_page_1" to """{"title":"Over VOLTARA","text":"Om de wereld te verbeteren moeten we verduurzamen. Wij zijn VOLTARA en wij zijn ervan overtuigd dat we anders met energie kunnen omgaan. Bewuster, slimmer. Wij geloven in de kracht van de samenwerking. Samen met huishoudens, verenigingen, bedrijven en overheden. Kortom, samen met jou."}""",
            "about_page_2" to """{"title":"100% Groene energie","text":"Bij VOLTARA is ‘Nederlands groen’ de standaard. Daarom produceren wij zelf groene stroom en ontvangen alle nieuwe klanten gegarandeerd 100% groene stroom uit Nederland. En we gaan nog een stap verder. We compenseren namelijk al sinds 2019 standaard het gasverbruik van alle nieuwe klanten. Dat noemen wij CO2-neutraal wonen."}""",
            "about_page_3" to """{"title":"De energie van morgen vandaag al in huis","text":"De oorsprong van VOLTARA ligt in de technologie. Dat tekent onze manier van denken. We denken in oplossingen. Geen standaardoplossingen, maar het beste advies voor jou, onze klant. We inventariseren jouw situatie, je verbruik en je behoeftes. Vervolgens kijken we samen wat het beste past bij jouw wensen, het milieu én je portemonnee."}""",
            "about_page_4" to """{"title":"Aan de slag met VOLTARA","text":"Energie besparen kan op veel manieren. Met isoleren, zelf energie opwekken of slimme energiebesparende apparatuur. Maar waar begin je nou? Onze energieadviseurs helpen je graag. Of doe de online EnergieScan en ontdek je binnen twee minuten welke maatregelen voor jouw woning geschikt zijn."}""",
            "about_page_5" to """{"title":"Meer weten?", "text":"Wil je meer weten over VOLTARA in Nederland en VOLTARA wereldwijd? Neem dan eens een kijkje op onze website:", "button":{"text":"VOLTARA.EXAMPLE","link":"https://www.voltara.example"}}""",
            // Prospect
            "prospect_button" to """{"text":"Bereken nu je maandbedrag", "link":"https://www.voltara.example/energie/aanvragen/?zipcode=%1${'$'}s&number=%2${'$'}s&addition=%3${'$'}s"}""",

            // Chat: guided flow events
            "conversation_event" to "Onload_Conversational_App_Welcome",
            "conversation_first_event" to "Onload_Conversational_App_First_Introduction",
            "conversation_extend_consumer_event" to "APP - Verlengaanbod _Consument",
            "conversation_extend_mkb_event" to "APP - Verlengaanbod_MKB",

            // On-boarding content from a raw resource
            "onboarding" to onboardingJson,

            // Is the live chat enabled?
            "live_chat_enabled" to "true",

            // Home scan settings
            "home_scan_settings" to """
                { 
                    "visible": true,
                    "video": {
                        "visible": true,
                        "card_title": "Video advies",
                        "card_message": "Via beeldbellen kijkt onze energieadviseur live mee in jouw woning voor een uitgebreid advies. Nu voor slechts € 79,-"
                    },
                    "call": {
                        "visible": true,
                        "card_title": "Telefonisch advies",
                        "card_message": "Met een telefonische WoningScan heb je rechtstreeks contact met onze energieadviseur. Nu voor slechts € 79,-"
                    },
                    "home": {
                        "visible": false,
                        "card_title": "Thuis advies",
                        "card_message": "Onze adviseur komt bij je thuis voor een volledige scan van je woning en een uitgebreid energieadvies. Vraag nu het thuis advies aan voor € 150,-",
                        "card_message_prospect": "Onze adviseur komt bij je thuis voor een volledige scan van je woning en een uitgebreid energieadvies. Vraag nu het thuis advies aan voor € 299,-"
                    }
                }
            """.trimIndent(),

            // Energy scan settings
            "energy_scan_settings" to """{"visible":true}""",

            // Days after which an estimation is not accurate
            "estimation_not_accurate_in_days" to 42,

            // Solar potential incentives
            "solar_potential_incentives" to "{\"btn_more_text\":\"Lees meer over zonnepanelen\",\"btn_more_link\":\"https://www.voltara.example/product-advies/zonnepanelen\",\"incentives\":[\"Nu € 175 korting\",\"SunSure garantie: 10 jaar gegarandeerde stroomopbrengst\",\"Investering in gemiddeld 7 jaar terugverdiend\",\"Goed voor milieu, minder CO2-uitstoot\"]}",

            // Review prompt settings
            "review_settings" to "{\n  \"enabled\": true,\n  \"days_between\": 180\n}",

            // A list of available message tags
            "mc_tags" to "[\n  {\n    \"title\":\"Serviceberichten\",\n    \"subtitle\":\"Ontvang berichten over je voorschotbedrag.\",\n    \"tag\":\"service\",\n    \"auto_subscribe\":true\n  },\n  {\n    \"title\":\"Tips & Advies\",\n    \"subtitle\":\"Ontvang berichten met tips & advies over besparingsmogelijkheden.\",\n    \"tag\":\"tips\",\n    \"auto_subscribe\":true\n  }\n]",

            // Track and Trace: info cards
            "track_and_trace_infos" to """[{
    "title": "Nederlandse groene stroom",
    "text": "De stroom die jij straks ontvangt, is groen opgewekt. Dat doen we in onze eigen, lokale wind- en zonneparken of in die van onze partners. En doordat jij – en steeds meer andere klanten – voor onze groene stroom kiezen, kunnen wij nog meer investeren in nieuwe groene stroom bronnen. Zo werken we samen aan een duurzamer Nederland.",
    "button": "Lees meer over onze groene stroom",
    "url": {
        "consument": "https://www.voltara.example/energie/groene-stroom",
        "mkb": "https://www.voltara.example/zzp-mkb/energie/groene-stroom"
    },
    "start_button": "Lees meer over jouw stroom"
}, {
    "title": "Grip op je energieverbruik",
    "text": "Als je straks onze energie ontvangt, krijg je in deze app volledig inzicht in je verbruik. Je ziet dan eenvoudig je verbruik per uur, dag, week, maand of jaar en wat dit kost. Daarnaast zie je in de app hoe je uitkomt met je jaarrekening. Wil je het totaal bijsturen? Je past gemakkelijke je termijnbedragaan. Zo sta je nooit voor verrassingen.",
    "button": "Lees meer over onze app",
    "url": {
        "consument": "https://www.voltara.example/product-advies/app",
        "mkb": "https://www.voltara.example/product-advies/app"
    },
    "start_button": "Houd grip op je energieverbruik"
}, {
    "title": "Kennis over verduurzamen",
    "text": "Benieuwd naar het verduurzamen van jouw woning of onderneming? In onze whitepapers lees je alles over hoe jij aan de slag kan met verduurzamen. Lees bijvoorbeeld over de ins & outs van zonnepanelen of hoe je aan de slag gaat met elektrisch rijden. Zo weet jij precies hoe je jouw energiekosten kunt verlagen én kunt bijdragen aan een beter milieu.",
    "button": "Bekijk onze gratis whitepapers",
    "url": {
        "consument": "https://www.voltara.example/over-ons/kennisbank?page=0&contentType=Whitepaper",
        "mkb": "https://www.voltara.example/over-ons/kennisbank?page=0&contentType=Whitepaper"
    },
    "start_button": "Lees alles over verduurzamen"
}, {
    "title": "Schone kooktoestellen voor minder CO2-uitstoot",
    "text": "Voor veel Nederlands is gasloos wonen nog niet mogelijk. Daarom compenseren wij sinds 2019 de CO2-uitstoot van het gasverbruik van onze nieuwe klanten. Dit doen wij door investeringen in Cookstove (kooktoestel) projecten in Afrika en China. Hierdoor is er tot 70% minder hout of houtskool nodig. Zo dragen de kooktoestellen bij aan minder ontbossing, een betere luchtkwaliteit en wereldwijde CO2-reductie.",
    "button": "Lees meer over CO2-gecompenseerd gas",
    "url": {
        "consument": "https://www.voltara.example/energie/co2-gecompenseerd-gas",
        "mkb": "https://www.voltara.example/zzp-mkb/energie/co2-gecompenseerd-gas"
    },
    "start_button": "Meer lezen over ons Cookstove project?"
}, {
    "title": "Nieuwe bomen in Nederland en wereldwijd",
    "text": "Namens onze klanten met een gascontract, doneren wij jaarlijks aan de stichting Trees for All. Zij planten hiermee bomen, in Nederland én wereldwijd. Bomen die CO2 omzetten in zuurstof. Een deel van deze bomen hebben wij samen met klanten geplant tijdens onze Boomplantdag. Zo maken we samen onze wereld weer een beetje groener en gezonder.",
    "button": "Lees meer over bomen planten",
    "url": {
        "consument": "https://www.voltara.example/verduurzamen/trees-for-all",
        "mkb": "https://www.voltara.example/verduurzamen/trees-for-all"
    },
    "start_button": "Help jij mee bomen planten?"
}, {
    "title": "Samen lokaal energie opwekken",
    "text": "In een energiecoöperatie bundelen buren, wijk- of dorpsgenoten hun krachten om samen te investeren in het lokaal opwekken van duurzame energie. Energiecoöperaties spelen een belangrijke rol in het verduurzamen van Nederland. Bij VOLTARA willen wij hen hier dan ook graag bij ondersteunen. Zo helpen wij bij het starten van een coöperatie en kunnen leden de eigen opgewekte groene stroom, via VOLTARA thuis gebruiken.",
    "button": "Lees meer over energiecoöperaties",
    "url": {
        "consument": "https://www.voltara.example/energie/energiecooperaties",
        "mkb": "https://www.voltara.example/energie/energiecooperaties"
    },
    "start_button": "Lees meer over energiecoöperaties"
}, {
    "title": "Ontwikkelen van nieuwe zonneparken",
    "text": "Onze zonneparken liggen verspreid over het hele land, maar één van de grootste ligt in Lelystad; aan de rand van het IJsselmeer. Met bijna 90.000 zonnepanelen is het Zonnepark Flevokust van 30 hectare het grootste van Flevoland. Het totale vermogen bedraagt 29,5 megawattpiek, wat voldoende is voor ongeveer 9.000 huishoudens.",
    "button": "Lees meer over onze bronnen",
    "url": {
        "consument": "https://www.voltara.example/verduurzamen/zonne-energie",
        "mkb": "https://www.voltara.example/verduurzamen/zonne-energie"
    },
    "start_button": "Lees meer over 90.000 panelen!"
}, {
    "title": "Online energieadvies",
    "text": "Wil je aan de slag met het verduurzamen van jouw woning, maar geen idee waar te beginnen? Met onze online EnergieScan ontdek je binnen twee minuten welke maatregelen voor jouw woning geschikt zijn. Je krijgt een overzichtelijk beeld van alle kosten én wat de maatregelen je opleveren. Goed voor het milieu en je portemonne.",
    "button": "Doe de online EnergieScan",
    "url": {
        "consument": "https://www.voltara.example/product-advies/energiescan",
        "mkb": "https://www.voltara.example/product-advies/energiescan"
    },
    "start_button": "Advies over duurzaam wonen"
}, {
    "title": "Persoonlijk energieadvies",
    "text": "Welke energiebesparende maatregelen zijn voor jou het beste? Met persoonlijke energieadvies helpen wij je met verduurzamen. Onze energieadviseur maakt een uitgebreide scan van je woning en geeft je persoonlijk advies. Na afloop krijg je een volledig uitgewerkt energierapport. Zo weet je exact waar je aan toe bent én kun je direct aan de slag.",
    "button": "Ga ook voor persoonlijk advies",
    "url": {
        "consument": "https://www.voltara.example/product-advies/woningscan",
        "mkb": "https://www.voltara.example/product-advies/woningscan"
    },
    "start_button": "Persoonlijk energieadvies voor jou"
}]""",
            "track_and_trace_step_welcome" to "{\n    \"past\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Welkom bij VOLTARA\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Fijn dat je voor onze energie gekozen hebt. We gaan direct met je aanmelding aan de slag, zodat je vanaf [START_DATE] onze energie ontvangt.\\n\\nJe kunt de status van je aanmelding hier stap voor stap volgen. Zo weet je precies waar je aan toe bent.\"\n            }\n        },\n        \"tip\": {\n            \"any\": {\n                \"all\": \"\uD83D\uDCC4 Double check: kloppen je gegevens?\"\n            }\n        },\n        \"button\": {\n            \"text\": {\n                \"any\": {\n                    \"all\": \"Controleer je gegevens\"\n                }\n            },\n            \"action\": {\n                \"any\": {\n                    \"all\": \"CHECK_PROFILE\"\n                }\n            },\n            \"type\": \"LINK\"\n        }\n    },\n    \"now\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Welkom bij VOLTARA\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Fijn dat je voor onze energie gekozen hebt. We gaan direct met je aanmelding aan de slag, zodat je vanaf [START_DATE] onze energie ontvangt.\\n\\nJe kunt de status van je aanmelding hier stap voor stap volgen. Zo weet je precies waar je aan toe bent.\"\n            }\n        },\n        \"tip\": {\n            \"any\": {\n                \"all\": \"\uD83D\uDCC4 Double check: kloppen je gegevens?\"\n            }\n        },\n        \"button\": {\n            \"text\": {\n                \"any\": {\n                    \"all\": \"Controleer je gegevens\"\n                }\n            },\n            \"action\": {\n                \"any\": {\n                    \"all\": \"CHECK_PROFILE\"\n                }\n            },\n            \"type\": \"LINK\"\n        }\n    },\n    \"future\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Welkom bij VOLTARA\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Fijn dat je voor onze energie gekozen hebt. We gaan direct met je aanmelding aan de slag, zodat je vanaf [START_DATE] onze energie ontvangt.\\n\\nJe kunt de status van je aanmelding hier stap voor stap volgen. Zo weet je precies waar je aan toe bent.\"\n            }\n        }\n    }\n}",
            "track_and_trace_step_confirm_agreement" to "{\n    \"past\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Bevestiging overeenkomst\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Je hebt een bevestiging van je overeenkomst ontvangen. Hierin kun je nalezen wat we hebben afgesproken.\\n\\nNa ontvangst van de overeenkomst, had je 14 dagen bedenktijd. In deze periode zit er inmiddels op, we gaan nu verder met het afronden van je overstap.\"\n            }\n        },\n        \"tip\": {\n            \"any\": {\n                \"all\": \"\u261D\uFE0F Tip: handige info voor nieuwe klanten\"\n            }\n        },\n        \"button\": {\n            \"text\": {\n                \"any\": {\n                    \"all\": \"Bekijk onze speciale video\"\n                }\n            },\n            \"action\": {\n                \"mkb\": {\n                    \"all\": \"https://www.voltara.example/zzp-mkb/ondernemersdesk/welkomst-video\"\n                },\n                \"consumer\": {\n                    \"all\": \"https://www.voltara.example/klantenservice/welkomst-video\"\n                }\n            },\n            \"type\": \"LINK\"\n        }\n    },\n    \"now\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Bevestiging overeenkomst\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Uiterlijk 24 uur na aanmelding ontvang je de bevestiging van je overeenkomst. Hierin kun je nalezen wat we hebben afgesproken.\\n\\nNa ontvangst van de overeenkomst, heb je 14 dagen bedenktijd. In deze periode kun je je overstap nog kosteloos annuleren.\"\n            }\n        },\n        \"tip\": {\n            \"any\": {\n                \"all\": \"\u261D\uFE0F Tip: handige info voor nieuwe klanten\"\n            }\n        },\n        \"button\": {\n            \"text\": {\n                \"any\": {\n                    \"all\": \"Bekijk onze speciale video\"\n                }\n            },\n            \"action\": {\n                \"mkb\": {\n                    \"all\": \"https://www.voltara.example/zzp-mkb/ondernemersdesk/welkomst-video\"\n                },\n                \"consumer\": {\n                    \"all\": \"https://www.voltara.example/klantenservice/welkomst-video\"\n                }\n            },\n            \"type\": \"LINK\"\n        }\n    },\n    \"future\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Bevestiging overeenkomst\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Uiterlijk 24 uur na aanmelding ontvang je de bevestiging van je overeenkomst. Hierin kun je nalezen wat we hebben afgesproken.\\n\\nNa ontvangst van de overeenkomst, heb je 14 dagen bedenktijd. In deze periode kun je je overstap nog kosteloos annuleren.\"\n            }\n        }\n    }\n}",
            "track_and_trace_step_confirm_agreement_no_cooldown" to "{\n    \"past\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Bevestiging overeenkomst\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Je hebt een bevestiging van je overeenkomst ontvangen. Hierin kun je nalezen wat we hebben afgesproken.\\n\\nEen verhuizing is een mooi moment om te gaan verduurzamen. In ons speciale Verhuis- en Verbouwmagazine vind je tips en adviezen om te gaan besparen.\"\n            }\n        },\n        \"tip\": {\n            \"any\": {\n                \"all\": \"\uD83C\uDF32\uFE0F Benieuwd hoe jij kunt verduurzamen?\"\n            }\n        },\n        \"button\": {\n            \"text\": {\n                \"any\": {\n                    \"all\": \"Download ons gratis magazine\"\n                }\n            },\n            \"action\": {\n                \"any\": {\n                    \"all\": \"https://www.google.nl\"\n                }\n            },\n            \"type\": \"LINK\"\n        }\n    },\n    \"now\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Bevestiging overeenkomst\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Uiterlijk 24 uur na aanmelding ontvang je de bevestiging van je overeenkomst. Hierin kun je nalezen wat we hebben afgesproken.\\n\\nEen verhuizing is een mooi moment om te gaan verduurzamen. In ons speciale Verhuis- en Verbouwmagazine vind je tips en adviezen om te gaan besparen.\"\n            }\n        },\n        \"tip\": {\n            \"any\": {\n                \"all\": \"\uD83C\uDF32\uFE0F Benieuwd hoe jij kunt verduurzamen?\"\n            }\n        },\n        \"button\": {\n            \"text\": {\n                \"any\": {\n                    \"all\": \"Download ons gratis magazine\"\n                }\n            },\n            \"action\": {\n                \"any\": {\n                    \"all\": \"https://www.google.nl\"\n                }\n            },\n            \"type\": \"LINK\"\n        }\n    },\n    \"future\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Bevestiging overeenkomst\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Uiterlijk 24 uur na aanmelding ontvang je de bevestiging van je overeenkomst. Hierin kun je nalezen wat we hebben afgesproken.\"\n            }\n        }\n    }\n}",
            "track_and_trace_step_confirm_agreement_proof_needed" to "{\n    \"past\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Bevestiging overeenkomst\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Je hebt een bevestiging van je overeenkomst ontvangen. Hierin kun je nalezen wat we hebben afgesproken.\"\n            }\n        }\n    },\n    \"now\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Bevestiging overeenkomst\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Uiterlijk 24 uur na aanmelding ontvang je de bevestiging van je overeenkomst. Hierin kun je nalezen wat we hebben afgesproken.\\n\\nVoor het afronden van je spoedaanmelding ontvangen we graag eerst een waarborgsom of een kopie van je huur- of koopcontract. Je hebt apart bericht van ons gehad waarin je hierover meer informatie vindt.\"\n            }\n        },\n        \"tip\": {\n            \"any\": {\n                \"all\": \"\u261D\uFE0F Meer weten?\"\n            }\n        },\n        \"button\": {\n            \"text\": {\n                \"any\": {\n                    \"all\": \"Meer info over je spoedaanmelding\"\n                }\n            },\n            \"action\": {\n                \"any\": {\n                    \"all\": \"https://www.voltara.example/klantenservice/overige-zaken/spoedaanmelding\"\n                }\n            },\n            \"type\": \"LINK\"\n        }\n    },\n    \"future\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Bevestiging overeenkomst\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Uiterlijk 24 uur na aanmelding ontvang je de bevestiging van je overeenkomst. Hierin kun je nalezen wat we hebben afgesproken.\\n\\nVoor het afronden van je spoedaanmelding ontvangen we graag eerst een waarborgsom of een kopie van je huur- of koopcontract. Je hebt apart bericht van ons gehad waarin je hierover meer informatie vindt.\"\n            }\n        }\n    }\n}",
            "track_and_trace_step_waiting" to "{\n    \"past\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Nog even wachten…\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Vanaf [START_DATE] ontvang je onze duurzame energie. Wij zijn er helemaal klaar voor.\"\n            }\n        }\n    },\n    \"now\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Nog even wachten…\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Vanaf [START_DATE] ontvang je onze duurzame energie. Tot die tijd hoeven we nu even niets te doen.\"\n            }\n        },\n        \"button\": {\n            \"text\": {\n                \"any\": {\n                    \"all\": \"\"\n                }\n            },\n            \"action\": {\n                \"any\": {\n                    \"all\": \"SHOW_INFO_CONTENT\"\n                }\n            },\n            \"type\": \"LINK\"\n        }\n    },\n    \"future\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Nog even wachten…\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Vanaf [START_DATE] ontvang je onze duurzame energie. Tot die tijd hoeven we nu even niets te doen.\"\n            }\n        }\n    }\n}",
            "track_and_trace_step_cancel_previous_agreement" to "{\n    \"past\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Opzeggen vorige energieleverancier\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"We hebben de overeenkomst bij je vorige energieleverancier per [START_DATE] voor je opgezegd.\\n\\nNatuurlijk zorgen we dat je geen moment zonder energie zit. Zodra de overeenkomst bij je vorige leverancier stopt, ontvang je onze energie.\"\n            }\n        }\n    },\n    \"now\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Opzeggen vorige energieleverancier\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"We zeggen de overeenkomst bij je vorige energieleverancier per [START_DATE] voor je op. Dit hoef je dus niet zelf te doen, wel zo makkelijk. \uD83C\uDF89 \\n\\nNatuurlijk zorgen we dat je geen moment zonder energie zit. Zodra de overeenkomst bij je vorige leverancier stopt, ontvang je onze energie.\"\n            }\n        },\n        \"button\": {\n            \"text\": {\n                \"any\": {\n                    \"all\": \"\"\n                }\n            },\n            \"action\": {\n                \"any\": {\n                    \"all\": \"SHOW_INFO_CONTENT\"\n                }\n            },\n            \"type\": \"LINK\"\n        }\n    },\n    \"future\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Opzeggen vorige energieleverancier\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"We zeggen de overeenkomst bij je vorige energieleverancier per [START_DATE] voor je op. Dit hoef je dus niet zelf te doen, wel zo makkelijk.\\n\\nNatuurlijk zorgen we dat je geen moment zonder energie zit. Zodra de overeenkomst bij je vorige leverancier stopt, ontvang je onze energie.\"\n            }\n        }\n    }\n}",
            "track_and_trace_step_waiting_for_meteringpoint" to "{\n    \"past\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Nog even wachten op je energiemeter\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"De energiemeter in je woning is nog niet actief. Waarschijnlijk is er een nieuwe meter geplaatst en wij wachten totdat deze actief is. Zodra wij hierover bericht krijgen van jouw netbeheerder, starten wij met de energielevering.\"\n            }\n        }\n    },\n    \"now\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Nog even wachten op je energiemeter\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"De energiemeter in je woning is nog niet actief. Waarschijnlijk is er een nieuwe meter geplaatst en wij wachten totdat deze actief is. Zodra wij hierover bericht krijgen van jouw netbeheerder, starten wij met de energielevering.\"\n            }\n        },\n        \"button\": {\n            \"text\": {\n                \"any\": {\n                    \"all\": \"\"\n                }\n            },\n            \"action\": {\n                \"any\": {\n                    \"all\": \"SHOW_INFO_CONTENT\"\n                }\n            },\n            \"type\": \"LINK\"\n        }\n    },\n    \"future\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Nog even wachten op je energiemeter\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"De energiemeter in je woning is nog niet actief. Waarschijnlijk is er een nieuwe meter geplaatst en wij wachten totdat deze actief is. Zodra wij hierover bericht krijgen van jouw netbeheerder, starten wij met de energielevering.\"\n            }\n        }\n    }\n}",
            "track_and_trace_step_waiting_for_meterstands" to "{\n    \"past\": {\n        \"title\": {\n            \"any\": {\n                \"smart\": \"Jouw meterstanden\",\n                \"dumb\": \"Meterstanden doorgeven\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"smart\": \"We hebben je meterstanden ontvangen. Hiermee kunnen we later een juiste jaarrekening voor je maken.\",\n                \"dumb\": \"We hebben op [DATE_METER_REQUEST] de meterstanden van je ontvangen. Hiermee kunnen we later een juiste jaarafrekening voor je opstellen.\"\n            }\n        }\n    },\n    \"now\": {\n        \"title\": {\n            \"any\": {\n                \"smart\": \"Jouw meterstanden\",\n                \"dumb\": \"Meterstanden doorgeven\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"smart\": \"Vandaag lezen wij de meterstanden bij je uit. Hiermee kunnen we later een juiste jaarrekening voor je maken.\\n\\nOmdat je een slimme meter hebt, hoef je zelf niets te doen. We lezen de meter op afstand uit, zodat we de juiste standen hebben als we starten met leveren.\",\n                \"dumb\": \"Binnenkort ontvang je van ons een verzoek om je meterstanden door te geven. Hiermee kunnen we later een juiste jaarrekening voor je maken.\\n\\nHeb je je meterstanden al aan ons doorgegeven? Dan hoef je nu uiteraard niets meer te doen.\"\n            }\n        },\n        \"button\": {\n            \"text\": {\n                \"any\": {\n                    \"dumb\": \"Geef meterstanden door\"\n                }\n            },\n            \"action\": {\n                \"any\": {\n                    \"dumb\": \"https://www.voltara.example/klantenservice/over-meterstanden/meterstanden-doorgeven\"\n                }\n            },\n            \"type\": \"BUTTON\"\n        }\n    },\n    \"future\": {\n        \"title\": {\n            \"any\": {\n                \"smart\": \"Jouw meterstanden\",\n                \"dumb\": \"Meterstanden doorgeven\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"smart\": \"Zodra onze levering van energie is gestart, lezen wij de meterstanden bij je uit. Hiermee kunnen we later een juiste jaarrekening voor je maken.\\n\\nOmdat je een slimme meter hebt, hoef je zelf niets te doen. We lezen de meter op afstand uit, zodat we de juiste standen hebben als we starten met leveren.\",\n                \"dumb\": \"Zodra onze levering van energie is gestart, ontvang je van ons bericht om je meterstanden door te geven. Hiermee kunnen we later een juiste jaarrekening voor je maken. Tot die tijd hoef je niets te doen.\"\n            }\n        }\n    }\n}",
            "track_and_trace_step_ready" to "{\n    \"past\": {\n        \"title\": {\n            \"any\": {\n                \"smart\": \"We zijn gestart\",\n                \"dumb\": \"Hoera!\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"smart\": \"Goed nieuws, vanaf vandaag ontvang je onze duurzame energie!\\n\\nIn deze app geven we je graag inzicht in je energieverbruik. Dit kan door ons toestemming te geven dagelijks je meterstanden uit te lezen. Zo houd je grip op je verbruik en voorkom je verrassingen.\",\n                \"dumb\": \"Goed nieuws, vanaf vandaag ontvang je onze duurzame energie!\\n\\nIn de app kun je eenvoudig je energieverbruik bekijken. Dit kan door hier eenvoudig je meterstanden bij te houden. Zo houd je grip op je verbruik en voorkom je verrassingen.\"\n            }\n        }\n    },\n    \"now\": {\n        \"title\": {\n            \"any\": {\n                \"smart\": \"We zijn gestart\",\n                \"dumb\": \"Hoera!\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"smart\": \"Goed nieuws, vanaf vandaag ontvang je onze duurzame energie!\\n\\nIn deze app geven we je graag inzicht in je energieverbruik. Dit kan door ons toestemming te geven dagelijks je meterstanden uit te lezen. Zo houd je grip op je verbruik en voorkom je verrassingen.\",\n                \"dumb\": \"Goed nieuws, vanaf vandaag ontvang je onze duurzame energie!\\n\\nIn de app kun je eenvoudig je energieverbruik bekijken. Dit kan door hier eenvoudig je meterstanden bij te houden. Zo houd je grip op je verbruik en voorkom je verrassingen.\"\n            }\n        },\n        \"button\": {\n            \"text\": {\n                \"any\": {\n                    \"smart\": \"Ga verder\",\n                    \"dumb\": \"Houd je meterstanden bij\"\n                }\n            },\n            \"action\": {\n                \"any\": {\n                    \"smart\": \"DONE\",\n                    \"dumb\": \"DONE_ADD_METERSTANDS\"\n                }\n            },\n            \"type\": \"BUTTON\"\n        }\n    },\n    \"future\": {\n        \"title\": {\n            \"any\": {\n                \"all\": \"Nog even geduld…\"\n            }\n        },\n        \"message\": {\n            \"any\": {\n                \"all\": \"Het aftellen is begonnen, vanaf [START_DATE] ontvang je onze energie. Dat voelt goed, hè!\"\n            }\n        }\n    }\n}",

            "waiting_for_grid_owner" to "{\n    \"text\": \"We hebben jouw gebruiksgegevens opgevraagd bij de netbeheerder. Meestal ontvangen we de gegevens binnen 5 werkdagen. Zodra alles klaar staat in de app, laten we jou dit weten per mail.\\n\\n5 werkdagen later?\\nAls deze melding langer dan 5 werkdagen in beeld staat, is er waarschijnlijk iets mis gegaan. Tik op de button om contact met ons op te nemen.\",\n    \"bold_text\": \"5 werkdagen later?\"\n}",
            "link_facebook_messenger" to "https://www.messenger.com/t/voltaraNL",
            "link_whatsapp" to "https://wa.me/+31600000000",


            "contact_options" to """{"subtitle": "Op een manier die bij jou past"}""",

            "contract_extension" to """{
   "title": "Tijd om te verlengen",
   "expire_message": "Je kunt nog verlengen tot en met [DATE]!",
   "expire_message_incentive": "Je kunt nog verlengen tot en met [DATE]! 🎁",
   "warning": "Door de marktontwikkelingen kan het verlengaanbod dagelijks wijzigen.",
   "disclaimer_inc_vat": "Alle bedragen zijn incl. 21% btw en overheidsheffingen. Van 1 juli t/m 31 december 2022 wordt de btw op je energietarieven verlaagd naar 9%. Uiteraard profiteer jij hier ook van. Wij verrekenen dit op je jaarafrekening.",
   "disclaimer_ex_vat": "Van 1 juli t/m 31 december 2022 wordt de btw op je energietarieven verlaagd naar 9%. Wij verrekenen dit op de jaarafrekening.",
   "disclaimer_cashback": "De cashback is niet verrekend in het termijn- en jaarbedrag.",
   "vat_label": "Btw (21%)",
   "vat_label_info": "Van 1 juli t/m 31 december 2022 wordt de btw op je energietarieven verlaagd naar 9%. Wij verrekenen dit op de jaarafrekening.",
   "step_confirm_disclaimer": "Goed om te weten: Tot 14 dagen na het ontvangen van de bevestiging van je nieuwe contract, kun je je verlenging kosteloos annuleren.",
   "step_finish_title": "Goed nieuws, je contract is verlengd",
   "step_finish_text": "Bedankt voor het verlengen van jouw contract! Je ontvangt binnen enkele dagen een bevestiging van ons.\n\nHeb je nog vragen over je verlenging of kunnen we je ergens anders mee helpen? Neem dan gerust contact met ons op.",
   "step_finish_contact_link": "contact",
   "step_finish_tip": "Goed om te weten: je nieuwe contract is pas zichtbaar in de app nadat het in is gegaan.",
   "step_finish_confetti_visible": false,
   "step_error_title": "Bedankt voor het verlengen van je contract",
   "step_error_text": "Helaas is er iets fout gegaan. Je verlenging kon niet automatisch verwerkt worden. Natuurlijk gaan we direct voor je aan de slag en zorgen we dat het geregeld wordt. Misschien duurt het hierdoor iets langer voordat je je bevestiging krijgt. Onze excuses voor het ongemak.",
   "step_failed_title": "Verlengen niet gelukt",
   "step_failed_text": "Helaas is er iets fout gegaan. We hebben je verlenging niet kunnen verwerken.\n\nNeem contact met ons op zodat wij de verlenging voor je kunnen afronden, of probeer het later nog eens.\nOnze excuses voor het ongemak.",
   "confirm_button": "Bevestig verlenging",
   "power_tariffs_info": "Al jouw opgewekte stroom wordt tegen dit all-in-tarief verrekend met jouw verbruik. Wek jij meer stroom op dan je verbruikt? Dan ontvang je een vergoeding voor het deel dat je meer hebt opgewekt. Dat is het leveringstarief exclusief energiebelasting en btw. Dit tarief vind je in de prijsdetails.",
   "prepayment_info": "",
   "prepayment_ceiled_info": "We gaan er vanuit dat je in aanmerking komt voor het prijsplafond in 2023. Het termijnbedrag geldt voor 2023. We zullen je op tijd informeren over je termijnbedrag in 2024 en eventuele andere wijzigingen van je termijnbedrag wanneer prijswijzigingen daar aanleiding toe geven.",
   "yearly_cost_ceiled_info": "We gaan er vanuit dat jij in aanmerking komt voor het prijsplafond in 2023. Het jaarbedrag bevat de kosten voor de eerste 12 maanden. In dit bedrag zitten voor de maanden in 2023 de kosten incl. het prijsplafond. Voor eventuele maanden in 2024 geldt het prijsplafond niet."
}""",

            "contract_switch" to """{
  "title": "Wijzig je contract",
  "expire_message": "Dezelfde energie en service, lagere tarieven",
  "expire_message_incentive": "Je kunt nog wijzigen tot en met [DATE]! 🎁",
  "warning": "Door de marktontwikkelingen kan het aanbod dagelijks wijzigen",
  "disclaimer_inc_vat": "Alle bedragen zijn incl. 21% btw en overheidsheffingen. Van 1 juli t/m 31 december 2022 wordt de btw op je energietarieven verlaagd naar 9%. Uiteraard profiteer jij hier ook van. Wij verrekenen dit op je jaarafrekening.",
  "disclaimer_ex_vat": "Van 1 juli t/m 31 december 2022 wordt de btw op je energietarieven verlaagd naar 9%. Wij verrekenen dit op de jaarafrekening.",
  "disclaimer_cashback": "De cashback is niet verrekend in het termijn- en jaarbedrag.",
  "vat_label": "Btw (21%)",
  "vat_label_info": "Van 1 juli t/m 31 december 2022 wordt de btw op je energietarieven verlaagd naar 9%. Wij verrekenen dit op de jaarafrekening.",
  "step_confirm_disclaimer": "Goed om te weten: tot 14 dagen na het ontvangen van de bevestiging van je nieuwe contract, kun je deze kosteloos annuleren.",
  "step_finish_title": "Goed nieuws, je contract is gewijzigd",
  "step_finish_text": "Bedankt voor het wijzigen van je contract! Je ontvangt binnen enkele dagen een bevestiging van ons.\n\nHeb je nog vragen over je wijziging of kunnen we je ergens anders mee helpen? Neem dan gerust contact met ons op.",
  "step_finish_contact_link": "contact",
  "step_finish_tip": "Goed om te weten: je nieuwe contract is pas zichtbaar in de app nadat het in is gegaan.",
  "step_finish_confetti_visible": true,
  "step_error_title": "Bedankt voor het wijzigen van je contract",
  "step_error_text": "Helaas is er iets fout gegaan. Je wijziging kon niet automatisch verwerkt worden. Natuurlijk gaan we direct voor je aan de slag en zorgen we dat het geregeld wordt. Misschien duurt het hierdoor iets langer voordat je je bevestiging krijgt. Onze excuses voor het ongemak.",
  "step_failed_title": "Wijzigen niet gelukt",
  "step_failed_text": "Helaas is er iets fout gegaan. We hebben je de wijziging van je contract niet kunnen verwerken.\n\nNeem contact met ons op, zodat we de wijziging voor je kunnen afronden, of probeer het later nog eens.\n\nOnze excuses voor het ongemak.",
  "confirm_button": "Bevestig wijziging contract",
  "power_tariffs_info": "Al jouw opgewekte stroom wordt tegen dit all-in-tarief verrekend met jouw verbruik. Wek jij meer stroom op dan je verbruikt? Dan ontvang je een vergoeding voor het deel dat je meer hebt opgewekt. Dat is het leveringstarief exclusief energiebelasting en btw. Dit tarief vind je in de prijsdetails.",
  "prepayment_info": "",
  "prepayment_ceiled_info": "We gaan er vanuit dat je in aanmerking komt voor het prijsplafond in 2023. Het termijnbedrag geldt voor 2023. We zullen je op tijd informeren over je termijnbedrag in 2024 en eventuele andere wijzigingen van je termijnbedrag wanneer prijswijzigingen daar aanleiding toe geven.",
  "yearly_cost_ceiled_info": "We gaan er vanuit dat jij in aanmerking komt voor het prijsplafond in 2023. Het jaarbedrag bevat de kosten voor de eerste 12 maanden. In dit bedrag zitten voor de maanden in 2023 de kosten incl. het prijsplafond. Voor eventuele maanden in 2024 geldt het prijsplafond niet."
}""",

            // EV (electric car) lead
            "ev_leads_potential" to """{ 
    "title": "Elektrisch rijden", 
    "message": "Benieuwd hoeveel je bespaart met elektrisch rijden? Rekenen het uit.", 
    "button": "Nu berekenen",
    "article_id": "918fd2b0-8b19-4fee-ba7a-959145e3ebc9"
}""",

            // EV (electric car) calculator values
            "ev_calculator" to """{
  "benzine": {
    "price": 2.19,
    "distance": 15,
    "co2": 204
  },
  "diesel": {
    "price": 1.99,
    "distance": 18,
    "co2": 180
  },
  "electric": {
    "price": 0.34,
    "distance": 5.4,
    "co2": 85
  },
  "links": {
    "pump_prices": "https://www.cbs.nl/nl-nl/cijfers/detail/81567NED",
    "public_charging": "https://www.milieucentraal.nl/duurzaam-vervoer/elektrische-auto/opladen-elektrische-auto/",
    "co2_emission": "https://www.milieucentraal.nl/duurzaam-vervoer/co2-uitstoot-fiets-ov-en-auto/#CO2-uitstoot-van-auto-ov-en-fiets",
    "usagemonitor_cars": "https://www.autoweek.nl/verbruiksmonitor/",
    "usage_electric_cars": "https://ev-database.nl/auto/1280/Skoda-Enyaq-iV-80#chargecostfast-table",
    "extra_tip_link": "https://www.voltara.example/over-ons/kennisbank/artikel/zonnepanelen-combineren-met-laadpaal"
  }
}""",

            // Maximum amount of charge cards and charge card droplets
            "ev_lead_charge_card" to """{"max_amount_of_cards":5,"max_amount_of_droplets":5}""",

            "prospect_tarrifs" to """{
  "prices": {
    "gasTariff": 2.5,
    "normalTariff": 0.6,
    "lowTariff": 0.6
  },
  "propertyType": {
    "detached": 2050,
    "twoUnderOneRoof": 1550,
    "corner": 1330,
    "house": 1120,
    "flat": 800
  },
  "numberUsers": {
    "oneUser": 1800,
    "twoUsers": 2810,
    "threeUsers": 3370,
    "fourUsers": 3940,
    "fiveUsers": 4270
  }
}""",

            "register_prospect" to """{
    "termsUrl" : "https://www.voltara.example/-/media/Voltara/Over/_downloads/Voorwaarden/VOLTARA-B2C/Voorwaarden-mandaat-slimme-meterdata-042019.pdf"
}""",

            "price_ceiling_page" to """{
    "title": "Wat houdt het prijsplafond in?",
    "subtitle": "Vanaf 1 januari tot en met 31 december 2023 geldt voor alle kleinverbruikers een tijdelijk prijsplafond op energie. Hiermee wil de overheid jouw energierekening betaalbaar houden. Dit betekent dat je volgend jaar over het basisverbruik een vast tarief betaalt. De hoogte van het prijsplafond is vastgesteld op:",
    "gas_card_text": "€ 1,45 per m3 tot een jaarverbruik van 1.200 m3 gas",
    "power_card_text": "€ 0,40 per kWh tot een jaarverbruik van 2.900 kWh",
    "cards_comment": "Bovenstaande tarieven zijn inclusief 21% btw en overheidsheffingen.",
    "info_market_price": "Verbruik je in 2023 op jaarbasis meer dan het prijsplafond? Dan betaal je de huidige marktprijs voor dit hogere verbruik.",
    "overview_title": "Jouw overzicht",
    "overview_subtitle": "Je verbruik ten opzichte van het prijsplafond.",
    "who_title": "Voor wie geldt het prijsplafond precies?",
    "who_subtitle": "Het prijsplafond geldt voor alle kleinverbruikers met een verblijfsfunctie. Naast huishoudens gaat het om zzp’ers, winkels, verenigingen, kleine maatschappelijke organisaties en een deel van het kleine mkb. Het kabinet heeft daarnaast een gerichte compensatieregeling uitgewerkt voor het energie-intensieve mkb. Goed om te weten:\n\nHet prijsplafond geldt alleen als je tarief hoger is dan de vastgestelde prijs van het prijsplafond.\n\nIn de nieuwe berekeningen is rekening gehouden met huishoudens met een warmtepomp.",
    "what_title": "Wat betekent dit voor jou?",
    "what_subtitle": "Door het prijsplafond gaat een gemiddeld huishouden per 1 januari 2023 ongeveer € 190,- per maand minder betalen aan energie. Voor een huishouden met een gemiddeld verbruik gaat het termijnbedrag dan van € 434,- naar € 227,- Verbruik je meer dan gemiddeld, dan betaal je boven het plafond het reguliere tarief.",
    "tariffs_title": "Zijn jouw huidige tarieven lager dan die van het prijsplafond?",
    "tariffs_subtitle_client": "Dan heb je waarschijnlijk een vast energiecontract. De energietarieven uit dit contract blijven gewoon gelden. Je gaat tot het einde van je contract dus niet meer betalen. Loopt je contract af? Dan ga je automatisch over op de tarieven van het prijsplafond. Dan ontvang je van ons een verlengaanbod. Zijn deze tarieven hoger dan het prijsplafond? Dan ga je boven de verbruiken die gelden bij het prijsplafond de prijsplafondtarieven betalen.",
    "tariffs_subtitle_prospect": "Dan heb je waarschijnlijk een vast energiecontract. De energietarieven uit dit contract blijven gewoon gelden. Je gaat tot het einde van je contract dus niet meer betalen."
}""",

            // Supplier list
            "supplier_list" to """[
    "Eneco",
    "Essent",
    "Vattenfall",
    "ANWB Energie",
    "Budget Energie",
    "Coolblue Energie",
    "DELTA Energie",
    "easyEnergy",
    "Energiedirect",
    "VOLTARA",
    "Frank Energie",
    "Greenchoice",
    "Innova Energie",
    "Mega",
    "NLE",
    "OXXIO",
    "Powerpeers",
    "Pure Energie",
    "United Consumers",
    "Vandebron",
    "Zonneplan",
    "Andere leverancier"
]""",
        )

        // Registers the map as in-app defaults. For each key, a fetched and activated remote value
        // takes precedence over the default; keys with no active remote value fall back to the
        // entries above. Because the call is asynchronous and not awaited, a read made right after
        // setDefaults returns may run before the defaults are in place.
        firebaseRemoteConfig.setDefaultsAsync(defaults)
    }
}
