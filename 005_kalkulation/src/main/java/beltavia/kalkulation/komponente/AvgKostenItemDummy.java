/*
 * Cost item whose Bereich is kept in its own field and set through setBereich instead of being
 * read from avgItems, so it can report a Bereich without any owning AvgItems. Each constructor
 * only forwards to the matching AvgKostenItem constructor.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

/**
 Dummy-Klasse für KostenItems, deren Bereich direkt gesetzt wird
 */
public class AvgKostenItemDummy extends AvgKostenItem {
    
    /**
     * Null until setBereich is called; inherited methods that read its name or info, such as the
     * XML and overview output, need it set first.
     */
    protected AbstractBereich bereich;
    
    
    public AvgKostenItemDummy() {
        super();
    }
    
    
    public AvgKostenItemDummy(int id) {
        super(id);
    }
    
    
    public AvgKostenItemDummy(Integer id) {
        super(id);
    }
    
    
    public AvgKostenItemDummy(MsObject parent) {
        super(parent);
    }
    
    
    public AvgKostenItemDummy(MsObject parent, AvgFremdkostenItem item) {
        super(parent, item);
    }
    
    
    public AvgKostenItemDummy(MsObject parent, AvgItem item) {
        super(parent, item);
    }
    
    
    public AvgKostenItemDummy(MsObject parent, AvgItems avgItems, KostenParameter kParms) {
        super(parent, avgItems, kParms);
    }
    
    
    public AvgKostenItemDummy(MsObject parent, AvgMaterialItem item) {
        super(parent, item);
    }
    
    
    public AvgKostenItemDummy(MsObject parent, KostenParameter kParms) {
        super(parent, kParms);
    }
    
    
    public AvgKostenItemDummy(boolean bCreate) {
        super(bCreate);
    }
    
    
    public AbstractBereich getBereich() {
        // Overrides the base lookup through avgItems; this returns only the stored field.
        return bereich;
    }
    
    
    public void setBereich(AbstractBereich bereich) {
        this.bereich = bereich;
    }
    
}
