/*
 * Statistics-chart parameters: an upper limit of colours (maxColor) and the stored colours, kept
 * in a StatistikFarben collection whose parent is this object. getRgb resolves a rank to a stored
 * colour or, failing that, to the fixed STANDARD_FARBEN table. getAsParameterHashtable uses getRgb
 * to build the values sent to clients.
 */
package beltavia.system.user;

import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

/**
 * Parameter der Statistik-Grafiken: höchstens maxColor Farben, die Farben selbst in farben
 * (Tabelle StatistikParameter, Farben in StatistikFarbe).
 */
public class StatistikParameter extends MsObject {
	/** Farben, wenn keine gespeichert sind */
	protected static final int[] STANDARD_FARBEN = { 0x3366CC, 0xDC3912, 0xFF9900, 0x109618, 0x990099, 0x0099C6, 0xDD4477, 0x66AA00 };

	protected MsInteger _maxColor = new MsInteger();
	protected StatistikFarben _farben;

	public StatistikParameter() {
		super();
		// Created in the no-argument constructor, which every other constructor calls first, so
		// _farben is never null and setFarben can fill it.
		_farben = new StatistikFarben(this);
	}

	public StatistikParameter(Integer id) {
		this();
		setId(id);
	}

	public StatistikParameter(MsObject parent) {
		this();
		setParent(parent);
		UserDb.add(this);
	}

	public MsInteger getMaxColor() {
		return _maxColor;
	}

	public void setMaxColor(MsInteger maxColor) {
		_maxColor = maxColor;
	}

	public void setMaxColor(int maxColor) {
		_maxColor.set(maxColor);
	}

	public StatistikFarben getFarben() {
		return _farben;
	}

	public void setFarben(MsCollection farben) {
		// Calls fillFrom on the existing collection rather than replacing the _farben reference.
		_farben.fillFrom(farben);
	}

	/**
	 * Die Farbe mit Rang rank (1, 2, ...): die gespeicherte, sonst eine Standardfarbe.
	 */
	public int getRgb(int rank) {
		StatistikFarbe farbe = _farben.searchRank(rank);
		if (farbe != null) return farbe.getRgb().get();
		// The fallback wraps around the 8-entry table: rank 1 gives index 0, rank 8 gives 7, rank
		// 9 gives (9-1)%8 = 0. Ranks 0 or below are clamped to 1 and get the first colour.
		return STANDARD_FARBEN[(Math.max(rank, 1) - 1) % STANDARD_FARBEN.length];
	}

	/**
	 * Die Parameter für die Clients: "maxColor" und für jeden Rang 1..maxColor "farbe<Rang>" (rgb).
	 */
	public ParameterHashtable getAsParameterHashtable() {
		// A maxColor of 0 or less falls back to 8, the table length. For example, maxColor 3
		// yields maxColor=3 and the keys farbe1..farbe3.
		int max = _maxColor.get() > 0 ? _maxColor.get() : STANDARD_FARBEN.length;
		// The description array takes type/name pairs.
		ParameterHashtable result = new ParameterHashtable(new String[] { "Integer", "maxColor" });
		result.putInteger("maxColor", max);
		for (int rank = 1; rank <= max; rank++) {
			result.putInteger("farbe" + rank, getRgb(rank));
		}
		return result;
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("MaxColor", _maxColor);
		childs.add("Farben", _farben);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsInteger", "maxColor");
		ivars.add("beltavia.system.user.StatistikFarben", "farben");
		return ivars;
	}
}
