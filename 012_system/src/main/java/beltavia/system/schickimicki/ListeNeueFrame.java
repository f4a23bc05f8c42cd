package beltavia.system.schickimicki;

public class ListeNeueFrame
{
}
