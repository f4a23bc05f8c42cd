package beltavia.system.schickimicki;

public class ListeReihenfolgeBearbeitenFrame
{
}
