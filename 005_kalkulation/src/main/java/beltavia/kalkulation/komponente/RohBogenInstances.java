/*
 * Collects raw-sheet instances and answers aggregate queries over them: it sums Produktstärke and
 * sheet counts, filters or tests by MaschinenBogenGruppe, and passes a new cut format on to every
 * element. Each method walks the list by index with size() and get(i). The ProduktEingabe lookups
 * cast each element's getInstance() to MBogenInstanceGenerated, so every element must wrap such an
 * instance.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MBogenInstanceGenerated;
import beltavia.kalkulation.komponente.generated.RohBogenInstancesGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;

public class RohBogenInstances extends RohBogenInstancesGenerated
{
	public RohBogenInstances()
	{
	}
	public RohBogenInstances(Integer objectId)
	{
		super(objectId);
	}
	public RohBogenInstances(MsObject anObject)
	{
		super(anObject);
	}
	public static void main(String[] args)
	{
		MsObject dummy = new RohBogenInstances();
		System.out.println("Dummy: " + dummy.toString());
	}
	public String infoString()
	{
		return super.infoString();
	}
	public MsFixedDecimal calcProduktstärke()
	{
		// Accumulates each element's own Produktstärke with add; an empty list returns the freshly
		// constructed MsFixedDecimal.
		MsFixedDecimal pStärke = new MsFixedDecimal();
		for (int i=0; i<size(); ++i)
			pStärke.add(get(i).calcProduktstärke());
		return pStärke;
	}
	public boolean containsMaschinenBogenGruppe(MaschinenBogenGruppe bogenGruppe)
	{
		for (int i=0; i<size(); ++i)
			if (get(i).getMaschinenBogenGruppe().equals(bogenGruppe))
				return true;
		return false;
	}
	public RohBogenInstances getAllFor(MaschinenBogenGruppe bogenGruppe)
	{
		// Builds a new collection and leaves this one unchanged; matches by equals are copied in
		// list order.
		RohBogenInstances result = new RohBogenInstances();
		for (int i=0; i<size(); ++i)
			if (get(i).getMaschinenBogenGruppe().equals(bogenGruppe))
				result.add(get(i));
		return result;
	}
	public int calcBlätter()
	{
		int summe=0;
		for (int i=0; i<size(); ++i)
			summe += ((MBogenInstanceGenerated)get(i).getInstance()).getProduktEingabe().getBlätter().get ();
		return summe;
	}
	public ProduktEingabe getProduktEingabe()
	{
		// Reads the first element, so the list must not be empty.
		return ((MBogenInstanceGenerated)get(0).getInstance()).getProduktEingabe();
	}
	public ProduktEingabe getProduktEingabe(AbstractPapierFarbe papierFarbe)
	{
		// Returns the first element whose paper equals papierFarbe; with no match it falls back to
		// the first element, the same result as getProduktEingabe().
		for (int i=0; i<size(); ++i)
			if (((MBogenInstanceGenerated)get(i).getInstance()).getProduktEingabe().getPapier().equals(papierFarbe))
				return ((MBogenInstanceGenerated)get(i).getInstance()).getProduktEingabe();
		return ((MBogenInstanceGenerated)get(0).getInstance()).getProduktEingabe();
	}
	public void updateRohbogenFormate(MsFormat anzuschneidendesFormat)
	{
		for (int i=0; i<size(); ++i)
			get(i).updateRohbogenFormate(anzuschneidendesFormat);
	}
}
