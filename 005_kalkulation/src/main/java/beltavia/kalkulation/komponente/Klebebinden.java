/*
 * Adhesive-binding component that stores Avg code AVG and, when built with a parent, registers
 * itself in the calculation's database.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Klebebinden
	extends beltavia.kalkulation.komponente.generated.KlebebindenGenerated
{
	protected static final int AVG = 121;

	/**
	 * Standardkonstruktor
	 */
	public Klebebinden() {
		super();
		setAvg(AVG);
	}

	/**
	 * Konstruktor aus id
	 */
	public Klebebinden(
		java.lang.Integer initId)
	{
		// Unlike the other two constructors, the id constructor does not call setAvg, so AVG is
		// not applied here.
		super( initId );
	}

	/**
	 * Konstruktor aus Parent.
	 * Muss für alle Subkomponenten von Kalkulation implementiert werden !
	 */
	public Klebebinden(MsObject parent)
	{
		// this() applies AVG before the parent is set.
		this();
		setParent( parent );
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public MsObject getSqlParent()
	{
		return parent();
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}

	public static void main(String[] args)
	{

		Klebebinden dummy = new Klebebinden();
		System.out.println("Dummy: " + dummy.toString());

	}
}
