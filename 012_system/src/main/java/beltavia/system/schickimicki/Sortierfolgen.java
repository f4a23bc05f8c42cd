package beltavia.system.schickimicki;

public class Sortierfolgen
{
}
