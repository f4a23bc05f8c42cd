package beltavia.system.schickimicki;

public class SortierfolgeBearbeitenFrame
{
}
