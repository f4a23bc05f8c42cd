package beltavia.system.schickimicki;

public class ListeAusgebenFrame
{
}
