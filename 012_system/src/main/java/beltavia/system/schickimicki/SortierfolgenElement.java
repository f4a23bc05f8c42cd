package beltavia.system.schickimicki;

public class SortierfolgenElement
{
}
