/*
 * Collection of small-material types whose material search ignores the format.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class KleinmaterialTypen
	extends beltavia.kalkulation.komponente.generated.KleinmaterialTypenGenerated
{
	/**
	 * Index given to getMaterial by searchMaterialFor; changing it changes which entry every
	 * format lookup returns.
	 */
	protected static final int NORMAL = 1;

	public KleinmaterialTypen()
	{
		super();
	}
	
	public KleinmaterialTypen(java.lang.Integer initId)
	{
		super( initId );
	}
	
	public KleinmaterialTypen(MsObject parent)
	{
		super( parent );
	}
	
	public java.lang.String infoString()
	{
		return super.infoString();
	}

	public static void main(String[] args)
	{

		KleinmaterialTypen dummy = new KleinmaterialTypen();
		System.out.println("Dummy: " + dummy.toString());

	}

	/**
	 * Unabhaengig vom Format wird immer mit dem normalen Material gerechnet.
	 */
	public AbstractMaterialObject searchMaterialFor(beltavia.system.MsFormat format)
	{
		// For example, any format, including null, yields getMaterial(1).
		return getMaterial(NORMAL);
	}
}
