/*
 * Loads a Prolog fact file through JPL and reports whether that worked, then prints every Ki/Hova
 * binding of the jar/2 goal twice: first by stepping through solutions one at a time, then by
 * fetching them all as an array. It then reads a name from standard input and lists each Hova
 * bound for it, or says no such person exists.
 */
package garrozo;

import java.util.Map;
import java.util.Scanner;

import org.jpl7.Atom;
import org.jpl7.Query;
import org.jpl7.Term;
import org.jpl7.Variable;

public class GarroZo {
    public static void main(String[] args) {
        // The jar/2 queries below only find facts once this consult has loaded them; the result is
        // printed, but the later queries run either way.
        Query query = new Query("consult('./prolog/kocsma.pl')");
        System.out.println("A kapcsolódás " + (query.hasSolution() ? "sikerült" : "nem sikerült"));
        query = new Query("jar(Ki,Hova)");
        System.out.println("A kocsmába járók:");
        while (query.hasMoreSolutions()) {
            Map<String, Term> megoldas = query.nextSolution();
            System.out.println("Ki = " + megoldas.get("Ki") + ", Hova = " + megoldas.get("Hova"));
        }
        String cel = "jar(Ki,Hova)";
        // allSolutions returns one binding map per answer, keyed by the variable names used in the
        // goal text, Ki and Hova.
        Map<String, Term>[] megoldasok = Query.allSolutions(cel);
        System.out.println("\nA kocsmába járók (2):");
        for (Map<String, Term> map : megoldasok) {
            System.out.println("Ki = " + map.get("Ki") + ", Hova = " + map.get("Hova"));
        }
        Scanner scanner = new Scanner(System.in);
        System.out.print("\nKérem adja meg, kire kíváncsi! ");
        try {
            String nev = scanner.nextLine();
            // the name is passed as an atom term, not spliced into the goal text
            Query q = new Query("jar", new Term[] { new Atom(nev), new Variable("Hova") });
            // hasSolution only tests whether any answer exists; the loop below then walks through
            // every answer.
            if (!q.hasSolution()) {
                System.out.println("Nincs ilyen ember");
            } else {
                System.out.println(nev + " kedvenc kocsmái:");
                while (q.hasMoreSolutions()) {
                    System.out.println(q.nextSolution().get("Hova"));
                }
            }
        } catch (Exception e) {
            // Any failure while reading input or querying is printed, and main then ends.
            e.printStackTrace();
        }
    }
}
