package work.constraints;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public interface ConstraintsCallback {
    /**
     * Called with the ids of the work specs whose constraints are all met.
     */
    void onConstraintsMet(@NonNull List<String> workSpecIds);

    /**
     * Takes a raw list of work spec ids, so element types are not checked.
     */
    void onWorkSpecsChanged(ArrayList workSpecIds);
}
