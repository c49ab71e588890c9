package nl.galsato.cost_calculator;

public final class R {

    private R() {
    }
}
