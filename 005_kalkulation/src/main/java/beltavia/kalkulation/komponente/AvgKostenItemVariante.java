/*
 * Pairs one Variante with an AvgKostenItems collection; both are plain references set through the
 * three-argument constructor or the setters, and no costs are computed here.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

/**
 Verknüpft eine Variante mit ihren AvgKostenItems.
 */
public class AvgKostenItemVariante extends AbstractKalkulationsObject
{
    protected   Variante        variante;
    protected   AvgKostenItems  kosten;
    
    
    public AvgKostenItemVariante()
    {
        super();
    }
    public AvgKostenItemVariante(int id) {
        super (id);
    }
    public AvgKostenItemVariante(Integer id) {
        super (id);
    }
    public AvgKostenItemVariante(MsObject parent) {
        // Chains to the no-argument constructor, then registers the parent; the id and bCreate
        // constructors set neither a parent nor the two references.
        this();
        setParent(parent);
    }
    public AvgKostenItemVariante(MsObject parent, Variante variante,
    AvgKostenItems kosten)
    {
        this(parent);
        // Both references are stored as given, so either may be null until the setters are used.
        this.variante = variante;
        this.kosten = kosten;
    }
    public AvgKostenItemVariante(boolean bCreate)
    {
        super(bCreate);
    }
    public AvgKostenItems getKosten()
    {
        return kosten;
    }
    public Variante getVariante()
    {
        return variante;
    }
    public void setKosten(AvgKostenItems kosten)
    {
        this.kosten = kosten;
    }
    public void setVariante(Variante variante)
    {
        this.variante = variante;
    }
}
