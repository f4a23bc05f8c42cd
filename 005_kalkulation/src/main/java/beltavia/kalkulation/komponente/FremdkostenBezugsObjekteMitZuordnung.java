/*
 * Builds one assignment entry per area object for a component. The two-argument createWith marks
 * each entry by whether the given external-cost references already contain that area object, and
 * containsAvg then checks membership by reference object.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Sammlung zur Verwaltung von Fremdkostenbezugsobjekten und Zuordnung zur Komponente.
 **/
public class FremdkostenBezugsObjekteMitZuordnung extends MsAbstractCollection
	{
    public FremdkostenBezugsObjekteMitZuordnung()
	{
	super();
	}

    public FremdkostenBezugsObjekteMitZuordnung(Integer id)
	{
	super(id);
	}

    public FremdkostenBezugsObjekteMitZuordnung(MsObject parent)
	{
	// Runs the no-argument base setup first, then attaches the parent.
	this();
	setParent(parent);
	}

    public FremdkostenBezugsObjekteMitZuordnung(boolean isObOwner)
	{
	super(isObOwner);
	}

    public boolean containsAvg(AbstractBereichObject bereichObjekt)
	{
	for (int idx = 0; idx < size(); idx++)
	    {
	    if (get(idx)
		    .getBezugsObjekt()
		    .equals(bereichObjekt))
		{
		return true;
		}
	    }
	return false;
	}

    public void createWith(BereichObjects bereichObjekte)
	{
	for (int idx = 0; idx < bereichObjekte.size(); idx++)
	    {
	    // Appends without clearing, so existing entries are kept.
	    add(new FremdkostenBezugsObjektMitZuordnung(this, bereichObjekte
		    .get(idx)));
	    }
	}

    public void createWith(BereichObjects bereichObjekte, FremdkostenBezugsObjekte fremdKostenBezugsObjekte)
	{
	for (int idx = 0; idx < bereichObjekte.size(); idx++)
	    {
	    add(new FremdkostenBezugsObjektMitZuordnung(this, bereichObjekte.getWithoutIndex(idx),
		    fremdKostenBezugsObjekte.contains(bereichObjekte.getWithoutIndex(idx))));
	    }
	}

    public FremdkostenBezugsObjektMitZuordnung get(int i)
	{
	// Each element must be a FremdkostenBezugsObjektMitZuordnung, or the cast throws
	// ClassCastException.
	return (FremdkostenBezugsObjektMitZuordnung)elements.get(i);
	}
	}
