package dranovio.ox;

/**
 * Module of the larger program that the two activities only declare a field of; nothing here calls
 * it, so it is empty.
 */
public class inserimentoitinerari {
}
