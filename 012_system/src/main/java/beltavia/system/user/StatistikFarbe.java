/*
 * Persistent colour of the statistics graphics, holding a rank and an RGB value as MsInteger
 * holders. The parent constructor adds the object to the database immediately. StatistikFarben
 * looks colours up by rank.
 */
package beltavia.system.user;

import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * Eine Farbe der Statistik-Grafiken: rank ist die Reihenfolge, rgb der Farbwert 0xRRGGBB
 * (Tabelle StatistikFarbe).
 */
public class StatistikFarbe extends MsObject {
	/**
	 * Compared with == against the rank asked for in StatistikFarben.searchRank, where ranks start
	 * at 1.
	 */
	protected MsInteger _rank = new MsInteger();
	protected MsInteger _rgb = new MsInteger();

	public StatistikFarbe() {
		super();
	}

	public StatistikFarbe(Integer id) {
		this();
		setId(id);
	}

	public StatistikFarbe(MsObject parent) {
		this();
		setParent(parent);
		UserDb.add(this);
	}

	public MsInteger getRank() {
		return _rank;
	}

	public void setRank(MsInteger rank) {
		_rank = rank;
	}

	/**
	 * Sets the value inside the existing holder, whereas setRank(MsInteger) swaps the holder
	 * itself.
	 */
	public void setRank(int rank) {
		_rank.set(rank);
	}

	public MsInteger getRgb() {
		return _rgb;
	}

	public void setRgb(MsInteger rgb) {
		_rgb = rgb;
	}

	/**
	 * Same in-place change as setRank(int).
	 */
	public void setRgb(int rgb) {
		_rgb.set(rgb);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Rank", _rank);
		childs.add("Rgb", _rgb);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsInteger", "rank");
		ivars.add("beltavia.system.MsInteger", "rgb");
		return ivars;
	}
}
