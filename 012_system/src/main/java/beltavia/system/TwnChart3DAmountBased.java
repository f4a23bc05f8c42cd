/*
 * A bar chart whose categories are amount classes. Six upper limits give seven classes: one "bis"
 * class for each limit and one "über" class above the last. The constructor adds all seven classes
 * to kategorien in order. Callers map an amount to its class with getSymbolFor and pass that class
 * to addEntry, which records the value in the base chart.
 */
package beltavia.system;

import java.math.BigDecimal;

/**
 * Statistic per amount class of the single position (up to 100, 500, ... EUR) and group.
 */
public class TwnChart3DAmountBased extends TwnChart3D {

	/**
	 * The limits must rise, because getSymbolFor returns the first limit that is not exceeded.
	 */
	protected static final int[] GRENZEN = { 100, 500, 1000, 5000, 10000, 50000 };
	protected MsSymbol[] symbole = new MsSymbol[GRENZEN.length + 1];

	public TwnChart3DAmountBased(String title, TwnLegendenTyp legende, TwnVergleichsTyp vergleich, String listName, MsKomponente komponente) {
		super(title, legende, vergleich, listName, komponente);
		for (int i = 0; i < GRENZEN.length; i++)
			symbole[i] = new MsSymbol("bis " + new MsFixedDecimal(GRENZEN[i]));
		// The extra last slot holds amounts above 50000.
		symbole[GRENZEN.length] = new MsSymbol("über " + new MsFixedDecimal(GRENZEN[GRENZEN.length - 1]));
		// Adding the classes up front fixes the axis order and shows empty classes as well; add
		// only appends categories that are not yet present.
		for (MsSymbol s : symbole)
			kategorien.add(s.asString());
	}

	/** The amount class of the amount. */
	public MsSymbol getSymbolFor(MsAmount betrag) {
		// A null amount counts as zero and lands in the first class.
		BigDecimal b = betrag == null ? BigDecimal.ZERO : betrag.getBetrag().bigDecimalValue();
		// Example: 750 exceeds 100 and 500 but not 1000, so it falls in class 2; exactly 500 falls
		// in "bis 500" because the test is <=; 60000 passes every limit and falls in the last
		// class.
		for (int i = 0; i < GRENZEN.length; i++)
			if (b.compareTo(BigDecimal.valueOf(GRENZEN[i])) <= 0)
				return symbole[i];
		return symbole[GRENZEN.length];
	}

	public void addEntry(MsSymbol klasse, MsObject gruppe, MsObject position, MsFixedDecimal wert) {
		// Without the flag, the entry counts for the current period, not for the comparison.
		addEntry(true, klasse, gruppe, position, wert);
	}

	public void addEntry(boolean aktuell, MsSymbol klasse, MsObject gruppe, MsObject position, MsFixedDecimal wert) {
		// A null klasse throws a NullPointerException here.
		add(aktuell, klasse.asString(), gruppe, position, wert);
	}
}
