package beltavia.system.schickimicki;

public class Sortierfolge
{
}
