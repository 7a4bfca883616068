package managers;

import app.di.ViewModelCImpl;

public interface FragmentBuilderEntryPoint {

  ViewModelCImpl fragmentComponent();
}
