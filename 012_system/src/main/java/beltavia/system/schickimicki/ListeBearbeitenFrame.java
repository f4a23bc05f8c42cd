package beltavia.system.schickimicki;

public class ListeBearbeitenFrame
{
}
