package beltavia.system.schickimicki;

public class SortierfolgeNeueFrame
{
}
