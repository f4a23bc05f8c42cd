package beltavia.system.schickimicki;

public class SortierfolgenBearbeitenFrame
{
}
