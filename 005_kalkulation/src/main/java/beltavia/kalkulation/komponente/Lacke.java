/*
 * Typed collection of Lack objects. It reports material category 5 and the XML tag "Lacke".
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LackeGenerated;

public class Lacke
	extends LackeGenerated
{

	public Lacke()
	{
		super();
	}

	public Lacke(java.lang.Integer id)
	{
		super(id);
	}

	public Lacke(beltavia.system.MsObject parent)
	{
		super(parent);
	}

	public static void main(String argv[])
	{
		Lacke o = new Lacke();
		System.out.println("Dummy: " + o.toString());
	}

	public java.lang.String infoString() {
		return super.infoString();
	}

public int getMaterialKategorieNummer() { return 5; }

public java.lang.String xmlInfoString() { return "Lacke"; }

/**
 * Returns a fresh, parentless Lacke. getLackeWithoutDefault in LackFue4cher casts the default-free
 * collection to Lacke.
 */
public AbstractMaterialien initMaterialienWithoutDefault() { return new Lacke(); }

}
